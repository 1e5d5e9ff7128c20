/*
 * Static wrapper that reads a VelocityTracker's velocity on one axis, valid after
 * computeCurrentVelocity has run.
 */
package app.util;

import android.view.VelocityTracker;

public abstract class VelocityUtils {
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }
}
