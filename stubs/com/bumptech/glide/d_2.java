// Stand-in for a minified helper R8 placed under Glide's package: p is Gson's JsonParser.parseString,
// giving the element under its n8 name.
package com.bumptech.glide;

import com.google.gson.JsonParser;

import n8.p_2;

public final class d_2 {
    private d_2() {
    }

    public static p_2 p(String json) {
        return p_2.of(JsonParser.parseString(json));
    }
}
