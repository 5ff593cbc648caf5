/*
 * Stand-in for StartApp's ad, which no registry here serves. It serves no ads: the activity's
 * lifecycle calls reach it and do nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
