package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The host's part of `mvn -q -Pstart test`: Robolectric builds the Application that the manifest
 * names, this launches the manifest's MAIN/LAUNCHER activity, runs the main looper for a few
 * seconds and prints the visible view tree (class, id, text, text and background colours).
 * -Dstart.screenshot=FILE saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * This field is static because JUnit sets it in a static BeforeClass method, before any test
     * instance exists.
     */
    private static server.ConfigServer configServer;

    /** The config server stand-in runs before the Application is made, so its settings are there. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        configServer = ConfigServerHost.start();
        System.out.println("config server: " + configServer.host() + ":" + configServer.port());
    }

    @Test
    public void start() throws Exception {
        // prepare runs before the activity is built, so the provider, the device id and the
        // Conscrypt setting are in place when the program first uses them.
        Host.prepare();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first matching activity is used; if none matches, get(0) throws
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, main.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        // Thirty rounds of 100 ms move the looper clock about 3 s and also give other threads that
        // much real time to post their results.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        System.out.println("config server received: " + configServer.received());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        String file = System.getProperty("start.screenshot");
        if (file != null && !file.isEmpty()) {
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // gets a 1-by-1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    private static String colour(int argb) {
        // The colour is shown as eight hex digits, alpha first; for example opaque red 0xFFFF0000
        // prints as #FFFF0000.
        return String.format("#%08X", argb);
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids made at run time have no resource entry, so the lookup throws and the number is
            // printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Text is printed only when it is not empty, but the text colour is printed for every
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof TextView) {
            line.append(" text=").append(colour(((TextView) view).getCurrentTextColor()));
        }
        if (view.getBackground() instanceof ColorDrawable) {
            line.append(" bg=").append(colour(((ColorDrawable) view.getBackground()).getColor()));
        } else if (view.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) view.getBackground()).getColor() != null) {
            line.append(" bg=").append(colour(((GradientDrawable) view.getBackground()).getColor().getDefaultColor()));
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
