package com.evmeVo.fingerprint_thermometer_fever_temperature;

import android.app.Activity;

/**
 * The screen that a held press on any of the three thermometer screens opens; the manifest gives
 * its label, which the action bar shows.
 */
public class Mood_Select extends Activity {
}
