// Stand-in for kotlin.coroutines.CoroutineContext.plus and kotlinx.coroutines.CoroutineScope(context)
// under an invented (misleading) name.
package contexts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TimeUnits {
    private TimeUnits() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
