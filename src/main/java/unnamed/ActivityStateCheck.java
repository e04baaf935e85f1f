/*
 * True only while the activity is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;

/** Tells whether an activity can still show something. */
public class ActivityStateCheck {
    public static boolean isActive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
