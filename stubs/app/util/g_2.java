// Stand-in for androidx.core.view.ContentInfoCompat (core AAR) under its minified name; the
// program only passes it through, so it has no members.
package app.util;

public final class g_2 {
}
