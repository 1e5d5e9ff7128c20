// Stand-in for androidx.work.OneTimeWorkRequest under its minified name.
package c2;

import androidx.work.OneTimeWorkRequest;

public class d0_2 extends OneTimeWorkRequest {
    d0_2(OneTimeWorkRequest.Builder builder) {
        super(builder);
    }
}
