/*
 * Runs a timed press-and-hold sequence on a thumb image that ends by opening the Mood_Select
 * screen, and starts loading a banner ad and an interstitial ad when created. onCreate binds the
 * views and installs one touch listener. The listener's held flag is shared by the listener
 * itself, a runnable posted 3000 ms after a press, and the end callback of the bar animation. A
 * press schedules the start, the runnable starts a sliding image and a rising bar, and the end of
 * the bar opens the next screen. A release before that cancels the pending start and resets the
 * views.
 */
package com.evmeVo.fingerprint_thermometer_fever_temperature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    AdRequest adRequest;
    InterstitialAd interstitial;
    /**
     * Both animations are rebuilt by the delayed runnable on every held press, since the slider's
     * start offset depends on where the thumb is at that moment.
     */
    Animation animation, animation2;

    ImageView image_slider, Thumb, barthermo;
    TextView tx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which return null
        // otherwise.
        setContentView(R.layout.activity_main);

        barthermo = findViewById(R.id.barthermo2);
        image_slider = findViewById(R.id.ImageView1);
        Thumb = findViewById(R.id.Img_icon);
        tx = findViewById(R.id.TextView1);

        // Look up the AdView as a resource and load a request.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        // Create the interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(
                R.string.adUnitId_intersitial));// intersitial ad unit id

        // Create ad request
        adRequest = new AdRequest.Builder().build();

        // Begin loading the interstitial
        interstitial.loadAd(adRequest);

        // Raises the slider above its sibling views so it draws on top while it moves.
        image_slider.bringToFront();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        @SuppressWarnings("unused")
        int height = displaymetrics.heightPixels;
        @SuppressWarnings("unused")
        int width = displaymetrics.widthPixels;

        // Returning true for every event keeps this listener receiving the rest of the gesture, so
        // the ACTION_UP that cancels the sequence reaches it after ACTION_DOWN.
        Thumb.setOnTouchListener(new View.OnTouchListener() {
            // Shared by this listener, the delayed runnable and the bar's end callback; all three
            // run on the main thread.
            Boolean held = false;
            // The pending delayed start, removed on release.
            Runnable start;

            @SuppressLint( "NewApi" )
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // held is set false before the animations are cleared, so the end callback's
                    // check refuses to open the next screen for this press.
                    held = false;
                    image_slider.removeCallbacks(start);
                    tx.setText("hold your finger on the finger position and waiting a second...");
                    image_slider.setVisibility(View.INVISIBLE);
                    // Clearing also drops the fill-after offset, so the view returns to its layout
                    // position for the next press.
                    image_slider.clearAnimation();
                    barthermo.setVisibility(View.INVISIBLE);
                    barthermo.clearAnimation();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tx.setText("Calculating...!");
                    held = true;
                    // The 3000 ms delay gives the release path a chance to cancel before any
                    // animation starts; the runnable rechecks held when it runs.
                    image_slider.postDelayed(start = new Runnable() {
                        public void run() {
                            if (held == true) {

                                image_slider.setVisibility(View.VISIBLE);
                                // Y offsets are relative to the slider's layout position. With
                                // Thumb.getY() at 200 and a 50 px slider, it moves from offset 200
                                // to 370.
                                animation = new TranslateAnimation(0f, 0f,
                                        Thumb.getY() + 0f,
                                        Thumb.getY() + image_slider.getHeight()
                                                + 120f
                                );
                                animation.setDuration(2000);
                                animation.setFillAfter(true);
                                // Two repeats give three 2000 ms runs, 6000 ms in all, the same
                                // length as the bar animation.
                                animation.setRepeatCount(2);
                                image_slider.startAnimation(animation);

                                barthermo.setVisibility(View.VISIBLE);
                                // The bar starts 370 px below its layout position and rises into
                                // place.
                                animation2 = new TranslateAnimation(0f, 0f,
                                        370f, 0f);
                                // The next screen opens 9000 ms after the press: the 3000 ms delay
                                // plus this 6000 ms.
                                animation2.setDuration(6000);
                                animation2.setFillAfter(true);
                                animation2.setRepeatCount(0);

                                animation2
                                        .setAnimationListener(new Animation.AnimationListener() {

                                            @Override
                                            public void onAnimationStart(Animation animation2) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation2) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation2) {
                                                // Rechecked here because a release during these 6000
                                                // ms clears the animation and sets held false, and no
                                                // screen should then open.
                                                if (held == true) {
                                                    Intent i = new Intent(
                                                            MainActivity.this,
                                                            Mood_Select.class);
                                                    startActivity(i);
                                                }
                                            }
                                        });
                                barthermo.startAnimation(animation2);
                            }
                        }
                    }, 3000);
                }
                return true;
            }
        });

    }

}
