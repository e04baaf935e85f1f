// Stand-in for the ad service, which can't be had here: no ad is ever loaded or shown.
package unnamed;

import android.app.Activity;

public class AdHelper {
    public static void loadAd(Activity activity) {
    }

    public static void showInterstitial() {
    }
}
