/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves. It serves no ads: it
 * holds nothing and only lets the screens build their requests.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
