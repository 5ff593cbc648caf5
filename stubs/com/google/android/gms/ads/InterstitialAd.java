/*
 * Stand-in for Google Mobile Ads' interstitial, which no registry here serves. It serves no ads:
 * it loads nothing and never shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
