/*
 * Turns a hex color string into an Android color int. It falls back to a default when the input is
 * null or is not #RRGGBB or #RRGGBBAA, and moves a trailing alpha byte to the front, as
 * Color.parseColor expects.
 */
package app.ui;

import android.graphics.Color;

import runtime.Intrinsics;

import app.tasks.JsStrings;

import text.Regex;

public abstract class ColorParser {

    public static final Regex hexColorPattern = new Regex("^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6})$");


    public static final int parseColorWithDefault(String color, String fallback) {
        // The fallback is not checked against the pattern, so an invalid fallback fails inside
        // Color.parseColor.
        Intrinsics.checkParameter("default", fallback);
        boolean matches = false;
        if (color != null) {
            Regex regex = hexColorPattern;
            regex.getClass();
            if (regex.pattern.matcher(color).matches()) {
                matches = true;
            }
        }
        if (!matches) {
            color = null;
        }
        if (color != null) {
            fallback = color;
        }
        // #RRGGBBAA becomes #AARRGGBB
        if (fallback.length() == 9) {
            // For example, with "#112233CC", substring(7, 9) is "CC" and substring(1, 7) is
            // "112233", giving "#CC112233".
            String substring = fallback.substring(7, 9);
            Intrinsics.checkExpression("substring(...)", substring);
            String substring2 = fallback.substring(1, 7);
            Intrinsics.checkExpression("substring(...)", substring2);
            fallback = JsStrings.concat("#", substring, substring2);
        }
        return Color.parseColor(fallback);
    }

    public static int parseColor(String color) {
        // The default has nine characters, so it is reordered to "#c7080e16" before parsing.
        return parseColorWithDefault(color, "#080e16c7");
    }
}
