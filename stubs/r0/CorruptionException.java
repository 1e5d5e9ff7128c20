// Stand-in for androidx.datastore.core.CorruptionException (datastore-core) under its minified
// package: the IOException DataStore raises for a file it cannot read. DispatchFunction's
// corruption handlers only receive it.
package r0;

import java.io.IOException;

public class CorruptionException extends IOException {
}
