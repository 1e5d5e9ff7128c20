// Stand-in for androidx.work.Data under the program's name.
package work;

import java.util.Map;

public class Data extends androidx.work.Data {
    public Data(Map<String, ?> values) {
        super(values);
    }
}
