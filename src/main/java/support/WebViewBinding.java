/*
 * Inflates the WebView screen's layout once and keeps its root, toolbar and WebView in final
 * fields, so the activity reaches each view without looking it up again.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.grupofzmultmarcas.quatanix.R;

/** View binding of WebViewActivity's layout (activity_web_view): the toolbar and the WebView. */
public final class WebViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final WebView webView;

    private WebViewBinding(LinearLayout root, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The layout is inflated with no parent and left unattached, so the caller must set root as
     * its content view; the cast requires the layout's top element to be a LinearLayout.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        return new WebViewBinding((LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.webView));
    }
}
