// Stand-in for kotlin.Result.exceptionOrNull under its minified name: the error a failed result
// (kotlin.Result.Failure, as ResultKt.createFailure makes) carries, else null.
package na;

import kotlin.Result;

public final class h_2 {
    private h_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure failure ? failure.exception : null;
    }
}
