// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite AAR) under its minified name, with
// the three getters Room's AutoCloser lambdas in DispatchFunction call through it (j0, r, q; R8 left
// no trace of which getter is which).
package s1;

public interface b_2 {
    Object j0();

    Object r();

    Object q();
}
