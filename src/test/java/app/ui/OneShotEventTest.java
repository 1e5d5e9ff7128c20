/*
 * Checks that OneShotEvent hands its content to the first consume and null to each later one.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OneShotEventTest {

    @Test
    public void contentIsHandedOutOnlyOnce() {
        OneShotEvent event = new OneShotEvent("LBL_CONFIG_UPDATED");
        assertEquals("LBL_CONFIG_UPDATED", event.consume());
        assertNull(event.consume());
    }
}
