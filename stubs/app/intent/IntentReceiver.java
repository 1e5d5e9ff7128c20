// Stand-in for the library receiver R8 merged into LocationTaskListener's second kind (a task
// listener that hands an Intent on): handle takes the intent. Nothing in the program builds that
// kind, so no subclass exists here.
package app.intent;

import android.content.Intent;

public abstract class IntentReceiver {
    public static final int FLAG = 0;

    public abstract void handle(Intent intent);
}
