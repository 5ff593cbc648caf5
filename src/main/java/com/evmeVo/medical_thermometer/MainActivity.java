/*
 * Runs the same timed press-and-hold sequence on a thumb image, opening Mood_Select when the
 * finger stays down through it, and uses StartApp ads instead of banner and interstitial ads.
 * onCreate initialises the StartApp SDK, binds the views and installs a touch listener. The
 * listener's held flag is shared with a runnable posted 3000 ms after a press and with the end
 * callback of the bar animation. onResume and onPause pass the activity's lifecycle on to the
 * StartAppAd instance.
 */
package com.evmeVo.medical_thermometer;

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

import com.evmeVo.fingerprint_thermometer_fever_temperature.R;
import com.evmeVo.fingerprint_thermometer_fever_temperature.Mood_Select;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

    Animation animation, animation2;
    ImageView image_slider, Thumb, barthermo;
    TextView tx;
    /**
     * Created along with the activity object and kept for its whole life, so onResume and onPause
     * act on the same instance.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialises the SDK with this activity on each onCreate, before any view is bound.
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);

        barthermo = findViewById(R.id.barthermo2);
        image_slider = findViewById(R.id.ImageView1);
        Thumb = findViewById(R.id.Img_icon);
        tx = findViewById(R.id.TextView1);

        // Raises the slider above its sibling views so it draws on top while it moves.
        image_slider.bringToFront();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        @SuppressWarnings("unused")
        int height = displaymetrics.heightPixels;
        @SuppressWarnings("unused")
        int width = displaymetrics.widthPixels;

        // Returning true consumes ACTION_DOWN, which is what keeps the later ACTION_UP coming to
        // this listener.
        Thumb.setOnTouchListener(new View.OnTouchListener() {
            // Read by the delayed runnable and the bar's end callback, which both run on the main
            // thread, the same thread as this listener.
            Boolean held = false;
            // The pending delayed start, removed on release.
            Runnable start;

            @SuppressLint( "NewApi" )
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Set false before the animations are cleared, so the end callback below sees
                    // the release.
                    held = false;
                    image_slider.removeCallbacks(start);
                    tx.setText("Put your finger on the finger position and waiting a second...");
                    image_slider.setVisibility(View.INVISIBLE);
                    // Clearing removes the fill-after offset, so both views return to their layout
                    // positions before the next press.
                    image_slider.clearAnimation();
                    barthermo.setVisibility(View.INVISIBLE);
                    barthermo.clearAnimation();
                }
                // Each press overwrites start with a new runnable, so the release removes the most
                // recent one.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tx.setText("Calculating...");
                    held = true;
                    // A press shorter than 3000 ms shows only the text change, because the release
                    // removes this runnable.
                    image_slider.postDelayed(start = new Runnable() {
                        public void run() {
                            if (held == true) {

                                image_slider.setVisibility(View.VISIBLE);
                                // Offsets are relative to the slider's layout position. With the
                                // thumb at y 200 and a 50 px slider, it travels from 200 to 370.
                                animation = new TranslateAnimation(0f, 0f,
                                        Thumb.getY() + 0f,
                                        Thumb.getY() + image_slider.getHeight()
                                                + 120f
                                );
                                animation.setDuration(2000);
                                animation.setFillAfter(true);
                                // Three 2000 ms runs make 6000 ms, which matches the bar animation
                                // below.
                                animation.setRepeatCount(2);
                                image_slider.startAnimation(animation);

                                barthermo.setVisibility(View.VISIBLE);
                                // The bar rises from 370 px below its layout position to that
                                // position.
                                animation2 = new TranslateAnimation(0f, 0f,
                                        370f, 0f);
                                // With the 3000 ms delay, the bar finishes 9000 ms after the
                                // press.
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

                                                // A release during the 6000 ms bar animation clears
                                                // it and sets held false, and in that case no screen
                                                // should open.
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

    /**
     * onStart and onStop only call through to Activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes each resume on to startAppAd after Activity's own handling; onPause below does
        // the same for pauses.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

}
