// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name (see jb.w_2.of for the
// adapter).
package coroutine.scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
