// Stand-in for the ad SDK (no ad service here).
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when the shown ad has been closed. */
    public void onAdClosed() {
    }
}
