/*
 * Stand-in for StartApp's SDK entry point, which no registry here serves. It serves no ads and
 * registers nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
