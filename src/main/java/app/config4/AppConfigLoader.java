/*
 * Loads the app config list, preferring the string that dataSource.a returns for key "app_config".
 * When that string is null or yields no entries, it falls back to the JSON that ViewHost.p returns
 * for "app_config.json". The stored string is Base64-decoded and split into salt, password, IV and
 * ciphertext. It is decrypted with an AES key derived by PBKDF2, then read as a JSON array. Each
 * array element becomes an AppConfig, and the list is wrapped in an AppConfigStore.
 */
package app.config4;

import appconfig.AppConfig;
import app.config.AppConfigStore;

import android.content.Context;
import android.util.Base64;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;

import com.tencent.mmkv.MMKV;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import json.JsonList;
import json.JsonMapper;
import json.JsonNode;

import app.ui2.ViewHost;

public final class AppConfigLoader {
    public final Context context;
    public final MMKV dataSource;

    public AppConfigLoader(Context context, MMKV dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public final AppConfigStore loadConfig() {
        String storedData = this.dataSource.a("app_config");
        // Decrypt or parse failures on the stored data happen outside the try below, so they reach
        // the caller instead of triggering the fallback.
        AppConfigStore store = storedData == null
                ? new AppConfigStore(EmptyList.INSTANCE)
                : AppConfigStore.Companion.createFromJsonArray(parseApplicationConfigList(decrypt(storedData)));
        // Also reached when the stored data decrypts to an empty array, not only when nothing was
        // stored.
        if (store.getConfigList().isEmpty()) {
            try {
                store = AppConfigStore.Companion.createFromJsonArray(
                        parseApplicationConfigList((JsonList) new JsonMapper().fromJson(
                                JsonList.class,
                                ViewHost.p(this.context, "app_config.json")
                        ))
                );
            } catch (Exception e) {
                // Any failure reading or parsing the fallback JSON ends up here. The cause is not
                // attached to the new exception.
                throw new RuntimeException("app_config.json is not valid");
            }
        }
        return store;
    }

    private List<AppConfig> parseApplicationConfigList(JsonList jsonArray) {
        // Presizes the list to the array's size so adding elements does not regrow it.
        int size = CollectionUtils.collectionSizeOrDefault(jsonArray);
        ArrayList<AppConfig> jsonObjectList = new ArrayList<>(size);
        Iterator<JsonNode> iterator = jsonArray.iterator();
        while (iterator.hasNext()) {
            jsonObjectList.add(AppConfigStore.Companion.parseAppConfigJson(iterator.next().asJsonObject()));
        }
        return jsonObjectList;
    }

    // Layout after Base64: [salt length][salt, Base64][password length][password, Base64][16-byte IV][ciphertext]
    private JsonList decrypt(String encryptedData) {
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decodedData = Base64.decode(encryptedData.getBytes(Charset.forName("utf-8")), 0);
            // The length is a big-endian int, ByteBuffer's default order. For example, saltLength
            // 24 and passwordLength 16 give salt text at bytes 4 to 28, the password length at 28
            // to 32, the password text at 32 to 48, the IV at 48 to 64, and the ciphertext from 64
            // to the end.
            int saltLength = ByteBuffer.wrap(ArrayUtils.copyOfRange(decodedData, 0, 4)).getInt();
            byte[] salt = Base64.decode(ArrayUtils.copyOfRange(decodedData, 4, saltLength + 4), 0);
            int passwordLength = ByteBuffer.wrap(ArrayUtils.copyOfRange(decodedData, saltLength + 4, saltLength + 8)).getInt();
            byte[] password = Base64.decode(ArrayUtils.copyOfRange(decodedData, saltLength + 8, passwordLength + 8 + saltLength), 0);
            // 64 iterations and a 256-bit key length must match the values used when the data was
            // encrypted, or the derived key differs.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(
                    new String(password, Charset.forName("utf-8")).toCharArray(),
                    salt,
                    64,
                    256
            );
            byte[] encodedKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(pbeKeySpec)
                    .getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encodedKey, "AES"), new IvParameterSpec(ArrayUtils.copyOfRange(decodedData, saltLength + 8 + passwordLength, saltLength + 8 + passwordLength + 16)));
            // doFinal throws a GeneralSecurityException subtype when the key or padding is wrong,
            // which is caught below.
            return com.bumptech.glide.d_2.p(new String(cipher.doFinal(ArrayUtils.copyOfRange(decodedData, saltLength + 8 + passwordLength + 16, decodedData.length)), Charset.forName("utf-8"))).asJsonArray();
        } catch (GeneralSecurityException e) {
            // Rethrows the checked exception unchanged, not wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the checked exception escapes without a throws
     * clause. The RuntimeException return type lets callers write throw so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
