// Stand-in for kotlin.Result.exceptionOrNull under an invented name (see na.h_2).
package core;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return na.h_2.a(result);
    }
}
