// Stand-in for the statics of androidx.core.content.res.ResourcesCompat.ThemeCompat.ImplApi23
// (core AAR) that NotificationHelper.rebaseTheme uses: the lock, whether Theme.rebase() was looked
// up, and the method found.
package resources;

import java.lang.reflect.Method;

public final class ResourcesCompatCache {
    public static final Object lock = new Object();
    public static boolean checked;
    public static Method method;
}
