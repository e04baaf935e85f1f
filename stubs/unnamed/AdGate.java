// Stand-in for the ad service's gate that decides when an interstitial is due: it never is.
package unnamed;

public class AdGate {
    public boolean shouldShowAd() {
        return false;
    }
}
