/*
 * Saves the three login fields through one CredentialsViewModel and reads them through a second
 * one built over a new UserRepository on the same application, so the values must come from
 * storage, not from the first model's memory.
 */
package app.config3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.user.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J6: the login fields are saved with their spaces stripped and read back by a new view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialsTest {
    @Test
    public void savedStrippedAndRestored() {
        Application app = RuntimeEnvironment.getApplication();
        CredentialsViewModel form = new CredentialsViewModel(new UserRepository(app));
        form.setUsername(" jo hn ");
        // Only spaces are dropped, so "se cr\tet" keeps its tab and reads back as "secr\tet".
        form.setPassword("se cr\tet");
        form.setUuid(" 12-34 ");
        assertEquals("john", form.getUsernameData().getValue());

        CredentialsViewModel again = new CredentialsViewModel(new UserRepository(app));
        assertEquals("john", again.getUsernameData().getValue());
        assertEquals("secr\tet", again.getPasswordData().getValue());
        assertEquals("12-34", again.getUuidData().getValue());
    }
}
