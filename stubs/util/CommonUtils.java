// Stand-in for two outlined library helpers under the name the code imports: forResult is Play
// services Tasks.forResult, fromHtml is androidx HtmlCompat.fromHtml (legacy mode), handed on to
// android-all's Html.
package util;

import android.text.Html;
import android.text.Spanned;

import tasks.PendingTask;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> PendingTask<T> forResult(T result) {
        PendingTask<T> task = new PendingTask<>();
        task.trySetResult(result);
        return task;
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
