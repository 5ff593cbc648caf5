/*
 * Runs a press-and-hold sequence on a thumb image that opens Mood_Select after a 3000 ms delay and
 * a 6000 ms bar animation, and starts loading a banner ad and an interstitial ad in onCreate. One
 * touch listener owns a held flag. The delayed runnable and the bar's end callback read that flag,
 * so a release at any point before the end stops the sequence and resets the views.
 */
package com.renrator.thermometer.fever.body.temperature.medical;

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
import com.evmeVo.fingerprint_thermometer_fever_temperature.R;
import com.evmeVo.fingerprint_thermometer_fever_temperature.Mood_Select;

public class MainActivity extends Activity {
	AdRequest adRequest;
	InterstitialAd interstitial;
	/**
	 * Rebuilt by the delayed runnable for each held press, because the slider's start offset
	 * follows the thumb's current position.
	 */
	Animation animation, animation2;

	ImageView image_slider, Thumb, barthermo;
	TextView tx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which find nothing without a layout.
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

		// Puts the slider on top of its sibling views for drawing.
		image_slider.bringToFront();

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		@SuppressWarnings("unused")
		int height = displaymetrics.heightPixels;
		@SuppressWarnings("unused")
		int width = displaymetrics.widthPixels;

		// Returning true keeps ACTION_UP coming to this listener after ACTION_DOWN, which the
		// cancel path relies on.
		Thumb.setOnTouchListener(new View.OnTouchListener() {
			// Touched only on the main thread, by this listener, the runnable and the end
			// callback.
			Boolean held = false;
			// The pending delayed start, removed on release.
			Runnable start;

			@SuppressLint( "NewApi" )
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Cleared first, so the end callback's check already sees the release.
					held = false;
					image_slider.removeCallbacks(start);
					tx.setText("hold your finger on the finger position and waiting a second...");
					image_slider.setVisibility(View.INVISIBLE);
					// Clearing also drops the fill-after position, leaving the views ready for the
					// next press.
					image_slider.clearAnimation();
					barthermo.setVisibility(View.INVISIBLE);
					barthermo.clearAnimation();
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					tx.setText("Calculating...!");
					held = true;
					// Nothing appears until 3000 ms after the press; a release inside that window
					// removes the runnable.
					image_slider.postDelayed(start = new Runnable() {
						public void run() {
							if (held == true) {

								image_slider.setVisibility(View.VISIBLE);
								// With the thumb at y 200 and a 50 px slider, the slider moves
								// from offset 200 to 370 relative to its layout position.
								animation = new TranslateAnimation(0f, 0f,
										Thumb.getY() + 0f,
										Thumb.getY() + image_slider.getHeight()
												+ 120f
								);
								animation.setDuration(2000);
								animation.setFillAfter(true);
								// Three 2000 ms runs make 6000 ms, the same as the bar.
								animation.setRepeatCount(2);
								image_slider.startAnimation(animation);

								barthermo.setVisibility(View.VISIBLE);
								// The bar rises from 370 px below its place back to it.
								animation2 = new TranslateAnimation(0f, 0f,
										370f, 0f);
								// The bar ends 9000 ms after the press, counting the 3000 ms
								// delay.
								animation2.setDuration(6000);
								animation2.setFillAfter(true);
								animation2.setRepeatCount(0);

								animation2
										.setAnimationListener(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(
													Animation animation) {

											}

											@Override
											public void onAnimationRepeat(
													Animation animation) {

											}

											@Override
											public void onAnimationEnd(
													Animation animation) {
												// A release during the bar animation clears it and
												// sets held false, so the next screen opens only if the
												// finger stayed down.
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
