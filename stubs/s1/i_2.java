// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (sqlite AAR) under its minified name, with
// the two calls Room's auto-closing statement lambdas in DispatchFunction make (f0, K).
package s1;

public interface i_2 {
    Object f0();

    Object K();
}
