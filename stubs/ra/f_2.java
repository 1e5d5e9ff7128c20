// Stand-in for kotlin.coroutines.CoroutineContext.Element under its minified name (the input of
// DispatchFunction's dispatcher-key casts); jb.u and jb.p0_2 are the elements it casts to.
package ra;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
}
