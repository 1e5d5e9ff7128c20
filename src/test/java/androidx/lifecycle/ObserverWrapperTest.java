/*
 * Checks LiveData's active-state callbacks with two forever observers: adding the second while one
 * is already active, or removing the first while one remains, must fire neither callback again.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The LiveData the screens observe starts its source with its first active observer and stops it with its last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObserverWrapperTest {

    @Test
    public void firstObserverStartsTheSourceAndLastStopsIt() {
        // Each callback appends its name, so the final string records both how often and in what
        // order they ran.
        StringBuilder calls = new StringBuilder();
        MutableLiveData<String> data = new MutableLiveData<String>() {
            @Override
            protected void onActive() {
                calls.append("active ");
            }

            @Override
            protected void onInactive() {
                calls.append("inactive ");
            }
        };
        Observer<String> first = value -> { };
        Observer<String> second = value -> { };
        data.observeForever(first);
        data.observeForever(second);
        data.removeObserver(first);
        data.removeObserver(second);
        // One "active" from the first observeForever and one "inactive" from the second
        // removeObserver; any repeated word would fail the comparison.
        assertEquals("active inactive ", calls.toString());
    }
}
