// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name (see jb.w_2.of for the
// adapter).
package app.dispatch;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
