/*
 * Stand-in for Google Mobile Ads' banner view, which no registry here serves. It serves no ads:
 * it inflates from the layout as an empty view and ignores its requests.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
