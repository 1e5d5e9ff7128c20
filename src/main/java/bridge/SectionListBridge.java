/*
 * Turns the view model's current category groups into a string for WebView JavaScript. Each
 * ConfigCategory becomes a map of id, name, sorter, color and an items list holding one map per
 * ConnectionProfile. The whole list goes to n8.n_2().e, and its return is the result.
 */
package bridge;

import android.webkit.JavascriptInterface;
import app.config2.ConfigCategory;
import app.config2.ConnectionProfile;
import app.config3.ConfigViewModel;
import ba.m0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SectionListBridge {
    public final ConfigViewModel config;

    public SectionListBridge(ConfigViewModel viewModel) {
        m0_2.l("config", viewModel);
        config = viewModel;
    }

    @JavascriptInterface
    public final String execute() {

        List<ConfigCategory> groups = (List<ConfigCategory>) config.groupsLiveData.d();

        // When groups is null the caller gets null, not an empty list, while an empty groups list
        // still goes through e.
        if (groups == null) {
            return null;
        }

        List sourceCollection = new ArrayList();

        for (ConfigCategory section : groups) {

            // HashMap keeps no key order, so keys within a map come out in no fixed order.
            // Categories and items keep the order of their source lists.
            Map map = new HashMap();

            map.put("id", section.id);
            map.put("name", section.name);
            map.put("sorter", section.sorter);
            map.put("color", section.color);

            List<ConnectionProfile> items = section.getItems();
            List dynamicList = new ArrayList();

            for (ConnectionProfile item : items) {

                Map itemMap = new HashMap();

                itemMap.put("id", item.id);
                itemMap.put("name", item.name);
                itemMap.put("description", item.description);
                itemMap.put("mode", item.getMode());
                itemMap.put("status", item.status);
                itemMap.put("sorter", item.sorter);
                itemMap.put("icon", item.icon);

                dynamicList.add(itemMap);
            }

            map.put("items", dynamicList);

            sourceCollection.add(map);
        }

        return new n8.n_2().e(sourceCollection);
    }
}
