// Stand-in for androidx.appcompat.view.ActionMode.Callback (appcompat, an AAR) under R8's
// repackaged name. app.ui2.ViewHost only names it, in the signature of its native
// startSupportActionMode delegate, which nothing calls.
package common;

public interface WindowCallback {
}
