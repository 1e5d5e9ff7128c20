package com.quatanix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.ui.vpn.BaseBinding;
import app.ui.vpn.ConnectionCardBinding;

import com.grupofzmultmarcas.quatanix.R;
import com.quatanix.DtApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ConfigServer;

/**
 * J1-J3: the app started through its manifest shows the home screen, the status card with the
 * login form in its container, the catalog's labels and app_config.json's colours; the form and
 * the card follow the view models' LiveData.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = host.ConfigServerHost.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void homeScreenShowsCardFormLabelsAndColours() throws Exception {
        host.Host.prepare();
        assertTrue(RuntimeEnvironment.getApplication() instanceof DtApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectionCardBinding card = (ConnectionCardBinding) activity.homeWebFragment;
        host.Host.idleUntil(() -> card.message.getText().toString().equals("Desconectado"));

        // The status card is the content; the login form (ConfigFragment) is in its container.
        ViewGroup container = activity.findViewById(R.id.container);
        assertTrue(container.getChildAt(0).getTag(R.id.dataBinding) instanceof BaseBinding);
        BaseBinding form = (BaseBinding) container.getChildAt(0).getTag(R.id.dataBinding);
        // Labels from the text catalog, colours from app_config.json.
        assertEquals("Desconectado", card.message.getText().toString());
        assertEquals("CONECTAR", form.startButton.getText().toString());
        assertEquals(Color.parseColor("#ECEFF1"), card.title.getCurrentTextColor());
        assertEquals(Color.parseColor("#10161F"),
                ((GradientDrawable) card.container.getBackground()).getColor().getDefaultColor());

        // The fragment's binding and the card follow HomeViewModel's connection state.
        activity.getTunnelViewModel().setConnectionStatus("CONNECTED");
        ShadowLooper.idleMainLooper();
        assertEquals("PARAR", form.startButton.getText().toString());
        assertEquals("VPN conectada", card.message.getText().toString());
    }
}
