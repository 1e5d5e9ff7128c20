// Stand-in for androidx.work.OneTimeWorkRequest under the program's name.
package work;

import androidx.work.OneTimeWorkRequest;

public class WorkRequest extends OneTimeWorkRequest {
    WorkRequest(OneTimeWorkRequest.Builder builder) {
        super(builder);
    }
}
