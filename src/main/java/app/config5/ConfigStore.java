/*
 * Reads and writes server profiles kept encrypted in an MMKV key-value store. The profile list
 * sits under the config key as Base64 text holding salt, password, IV and AES-CBC ciphertext; it
 * is decrypted with a key derived from that password and salt, then parsed as a JSON array of
 * profiles. The current profile sits under current_config with its own random key, IV and manual
 * block padding, written by saveCurrentConfig and read back by getCurrentConfig.
 */
package app.config5;

import android.util.Base64;

import collections.ArrayUtils;
import collections.EmptyItems;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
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
import json.JsonWriteException;

import app.profile.ProfileParser;
import app.profile.ServerProfile;

import runtime.Checks;

import support.StringCodec;

public final class ConfigStore {

    public final MMKV store;

    public ConfigStore(MMKV dataSource) {
        Checks.checkParameter("dataSource", dataSource);
        this.store = dataSource;
    }

    /**
     * Returns an empty list when nothing is stored; otherwise decrypts and parses on every call,
     * with no caching, and throws any decoding or crypto failure unchecked.
     */
    public final List getConfigs() {
        try {
            String str = this.store.a("config");
            if (str == null) {
                return EmptyItems.INSTANCE;
            }
            Charset charset = Charset.forName("utf-8");
            Checks.checkExpression("forName(...)", charset);
            byte[] bytes = str.getBytes(charset);
            Checks.checkExpression("getBytes(...)", bytes);
            byte[] decode = Base64.decode(bytes, 0);
            Checks.checkNotNull(decode);
            // Layout: salt length, salt, password length, password, 16-byte IV, ciphertext
            int saltLength = ByteBuffer.wrap(ArrayUtils.copyRange(decode, 0, 4)).getInt();
            // Lengths are big-endian ints; for a salt field of 24 bytes, the salt spans 4 to 28,
            // the password length sits at 28 to 32 and the password starts at 32.
            int saltEnd = saltLength + 4;
            byte[] salt = Base64.decode(ArrayUtils.copyRange(decode, 4, saltEnd), 0);
            int passwordStart = saltLength + 8;
            int passwordEnd = ByteBuffer.wrap(ArrayUtils.copyRange(decode, saltEnd, passwordStart)).getInt() + passwordStart;
            byte[] decode2 = Base64.decode(ArrayUtils.copyRange(decode, passwordStart, passwordEnd), 0);
            Checks.checkExpression("decode(...)", decode2);
            Charset charset2 = Charset.forName("utf-8");
            Checks.checkExpression("forName(...)", charset2);
            char[] password = new String(decode2, charset2).toCharArray();
            Checks.checkExpression("toCharArray(...)", password);
            // Derives a 256-bit key from the password and salt with 32 iterations.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, 32, 256);
            byte[] key = SecretKeyFactory.getInstance("").generateSecret(pBEKeySpec).getEncoded();
            // With a 12-byte password field starting at 32, passwordEnd is 44, the IV is bytes 44
            // to 60 and the ciphertext runs from 60 to the end.
            int ivEnd = passwordEnd + 16;
            byte[] iv = ArrayUtils.copyRange(decode, passwordEnd, ivEnd);
            byte[] encrypted = ArrayUtils.copyRange(decode, ivEnd, decode.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(2, new SecretKeySpec(key, "AES"), ivSpec);
            byte[] doFinal = cipher.doFinal(encrypted);
            Checks.checkNotNull(doFinal);
            Charset charset3 = Charset.forName("utf-8");
            Checks.checkExpression("forName(...)", charset3);
            String str3 = new String(doFinal, charset3);
            // The plaintext must be a JSON array; each element is turned back into JSON text so
            // ProfileParser can build a profile from it.
            JsonList jsonList = (JsonList) new JsonMapper().parse(JsonList.class, str3);
            Checks.checkNotNull(jsonList);
            ArrayList arrayList = new ArrayList();
            for (JsonNode jsonNode : (Iterable<JsonNode>) jsonList) {
                ServerProfile serverProfile = null;
                try {
                    ProfileParser profileParser = ProfileParser.INSTANCE;
                    JsonMapper jsonMapper = new JsonMapper();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        jsonMapper.write(jsonNode, jsonMapper.newWriter(stringWriter));
                    } catch (IOException e) {
                        throw new JsonWriteException(e);
                    }
                    String json = stringWriter.toString();
                    Checks.checkExpression("toJson(...)", json);
                    serverProfile = profileParser.create(json);
                } catch (Exception ignored) {
                }
                // An element that fails to serialize or parse leaves the profile null and is
                // skipped, so one bad entry does not drop the rest.
                if (serverProfile != null) {
                    arrayList.add(serverProfile);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decrypts the full list on each call and returns the first profile with the id, or null when
     * none matches.
     */
    public final ServerProfile findConfigById(int id) {
        Iterator it = ((Iterable) getConfigs()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (((ServerProfile) next).getId() == id) {
                return (ServerProfile) next;
            }
        }
    }

    public final ServerProfile getCurrentConfig() {
        String str = this.store.a("current_config");
        if (str == null) {
            return null;
        }
        String json = "";
        try {
            // The stored text is Base64 of Base64 (flag 2, no line wrapping) over a 4-byte
            // key-field length, the Base64 key, a 16-byte IV and the ciphertext.
            byte[] decoded = Base64.decode(Base64.decode(str, 2), 2);
            int keyEnd = ByteBuffer.wrap(Arrays.copyOfRange(decoded, 0, 4)).getInt() + 4;
            byte[] encodedKey = Arrays.copyOfRange(decoded, 4, keyEnd);
            byte[] payload = Arrays.copyOfRange(decoded, keyEnd, decoded.length);
            byte[] key = Base64.decode(encodedKey, 0);
            byte[] iv = Arrays.copyOfRange(payload, 0, 16);
            byte[] encrypted = Arrays.copyOfRange(payload, 16, payload.length);
            Cipher cipher = Cipher.getInstance(StringCodec.decode(2, ""));
            cipher.init(2, new SecretKeySpec(key, StringCodec.decode(2, "")), new IvParameterSpec(iv));
            byte[] doFinal = cipher.doFinal(encrypted);
            // The last byte holds the padding length added by saveCurrentConfig
            byte padding = doFinal[doFinal.length - 1];
            // For a 20-byte JSON, the saved plaintext was 32 bytes ending in twelve bytes of 12,
            // so the last byte 12 trims it back to 20.
            byte[] unpadded = Arrays.copyOfRange(doFinal, 0, doFinal.length - padding);
            Checks.checkNotNull(unpadded);
            Charset charset = StandardCharsets.UTF_8;
            Checks.checkExpression("UTF_8", charset);
            json = new String(unpadded, charset);
        } catch (OutOfMemoryError | Exception ignored) {
        }
        // Any decoding, crypto or size failure leaves json empty and yields null; a parse error
        // from ProfileParser is not caught here.
        return json.isEmpty() ? null : ProfileParser.INSTANCE.create(json);
    }

    public final void saveCurrentConfig(ServerProfile serverProfile) {
        String json;
        // A null profile or a null JSON writes nothing and keeps the previous value.
        if (serverProfile != null && (json = serverProfile.toJson()) != null) {
            String encodeToString;
            try {
                Charset charset = StandardCharsets.UTF_8;
                Checks.checkExpression("UTF_8", charset);
                byte[] bytes = json.getBytes(charset);
                Checks.checkExpression("getBytes(...)", bytes);
                // Pad to the block size, each pad byte holding the pad length
                int padding = 16 - (bytes.length % 16);
                // The pad is always 1 to 16 bytes: 20 bytes gets 12, and exactly 32 bytes gets a
                // full extra block of 16.
                byte[] padded = Arrays.copyOf(bytes, bytes.length + padding);
                Checks.checkExpression("copyOf(...)", padded);
                int paddedLength = padded.length;
                for (int index = bytes.length; index < paddedLength; index++) {
                    padded[index] = (byte) padding;
                }
                // A new random IV and 16-byte key are drawn on every save, and the key is stored
                // with the data so the reader can recover it.
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] key = new byte[16];
                new SecureRandom().nextBytes(key);
                Cipher cipher = Cipher.getInstance(StringCodec.decode(2, ""));
                cipher.init(1, new SecretKeySpec(key, StringCodec.decode(2, "")), new IvParameterSpec(iv));
                byte[] doFinal = cipher.doFinal(padded);
                Checks.checkExpression("doFinal(...)", doFinal);
                byte[] ivAndCipher = new byte[doFinal.length + 16];
                System.arraycopy(iv, 0, ivAndCipher, 0, 16);
                System.arraycopy(doFinal, 0, ivAndCipher, 16, doFinal.length);
                byte[] encode = Base64.encode(key, 0);
                // Big-endian 4-byte length of the Base64 key, which the reader uses to find where
                // the IV starts.
                byte[] array = ByteBuffer.allocate(4).putInt(encode.length).array();
                Checks.checkNotNull(array);
                byte[] keyBlock = new byte[array.length + encode.length];
                System.arraycopy(array, 0, keyBlock, 0, array.length);
                System.arraycopy(encode, 0, keyBlock, array.length, encode.length);
                byte[] combined = new byte[keyBlock.length + ivAndCipher.length];
                System.arraycopy(keyBlock, 0, combined, 0, keyBlock.length);
                System.arraycopy(ivAndCipher, 0, combined, keyBlock.length, ivAndCipher.length);
                encodeToString = Base64.encodeToString(Base64.encode(combined, 2), 2);
                Checks.checkNotNull(encodeToString);
            } catch (Exception ignored) {
                // On any failure an empty string is stored, replacing the earlier value, and the
                // reader then returns null for it.
                encodeToString = "";
            }
            this.store.e("current_config", encodeToString);
        }
    }

    /**
     * Casts through a type parameter so a checked throwable escapes unchecked; it never returns,
     * and the return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
