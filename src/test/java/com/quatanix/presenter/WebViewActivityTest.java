package com.quatanix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.dialog.Screen;
import app.ui.OneShotEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the page button's event opens WebViewActivity on its URL; back walks the history, then closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /** The config server stand-in runs before the Application is made, so its settings are there. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopConfigServer() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void openedFromItsTriggerLoadsTheUrlGoesBackThenCloses() {
        host.Host.prepare();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ActionHandler kind 20: the page event carries the URL.
        main.getMainViewModel().loadingLiveData.i(new OneShotEvent("https://example.com/page"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://example.com/page", shadowOf(page.binding.webView).getLastLoadedUrl());
        // The page's history as the WebView keeps it: the page, then a link followed from it.
        shadowOf(page.binding.webView).pushEntryToHistory("https://example.com/page");
        shadowOf(page.binding.webView).pushEntryToHistory("https://example.com/page/next");
        page.onBackPressed();
        assertEquals(1, shadowOf(page.binding.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // The toolbar's close button (CloseClickListener 0) finishes at once.
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        navigationButton(again.binding.toolbar).performClick();
        assertTrue(again.isFinishing());
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
