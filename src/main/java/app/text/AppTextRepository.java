// The local app texts: the text list as JSON under "app_text" in
// MMKV, beside the "app_text_version" that TextVersionChangeCheck keeps in the same store.
package app.text;

import app.config.TextEntry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public final class AppTextRepository {
    public final MMKV store;

    public AppTextRepository(MMKV store) {
        this.store = store;
    }

    public List<TextEntry> loadTexts() {
        String json = store.getString("app_text", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return parseTexts(json);
    }

    /** A JSON text list, as stored here and as the text service returns it. */
    static List<TextEntry> parseTexts(String json) {
        return new Gson().fromJson(json, new TypeToken<List<TextEntry>>() { }.getType());
    }

    /** loadTexts under the name HomeViewModel and ProfileLoadTask call. */
    public List<TextEntry> getTexts() {
        return loadTexts();
    }

    public void saveTexts(List texts) {
        store.putString("app_text", new Gson().toJson(texts));
    }
}
