/*
 * WebView JavaScript reads and writes one CredentialsViewModel value here. get runs
 * ReadUserValueCoroutine and set runs WriteUserValueCoroutine, each handed to m0_2.L with
 * ob.o_2.a, and get casts the result to String.
 */
package bridge;

import android.webkit.JavascriptInterface;
import app.config3.CredentialsViewModel;
import ba.m0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UserValueBridge {
    public final CredentialsViewModel user;

    public UserValueBridge(CredentialsViewModel viewModel) {
        m0_2.l("user", viewModel);

        user = viewModel;
    }

    @JavascriptInterface
    public final String get() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return (String) m0_2.L(ob.o_2.a, new ReadUserValueCoroutine(this, null));
    }

    @JavascriptInterface
    public final void set(String value) {
        m0_2.l("value", value);

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The string is captured in the coroutine, so each call writes its own value through
        // setPassword.
        m0_2.L(ob.o_2.a, new WriteUserValueCoroutine(this, value, null));
    }
}
