/*
 * Drives the three thermometer screens in Robolectric as a thumb would. Each test launches a
 * screen through its manifest launcher entry, presses or releases the Img_icon view with touch
 * events, and advances the main looper's clock so delayed work runs. held expects a 3000 ms press
 * to show both images and start Mood_Select. liftedEarly expects a release at 1000 ms to restore
 * the instruction and start nothing.
 */
package com.evmeVo.fingerprint_thermometer_fever_temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts each of the three thermometer screens from its launcher entry and holds or lifts the
 * thumb, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerScreensTest {

    /**
     * launch matches these names against the manifest and loads them by reflection, so each must
     * name a declared activity and a class on the test classpath.
     */
    private static final String FINGERPRINT = "com.evmeVo.fingerprint_thermometer_fever_temperature.MainActivity";
    private static final String MEDICAL = "com.evmeVo.medical_thermometer.MainActivity";
    private static final String RENRATOR = "com.renrator.thermometer.fever.body.temperature.medical.MainActivity";
    private static final String HOLD = "hold your finger on the finger position and waiting a second...";

    @Before
    public void checkActivities() {
        // With activity checking on, starting an activity the manifest doesn't declare throws, so
        // the Mood_Select start in held also checks its manifest entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void fingerprintScreenOpensMoodSelectAfterAHold() throws Exception {
        held(FINGERPRINT, "Calculating...!");
    }

    @Test
    public void fingerprintScreenCancelsOnAnEarlyRelease() throws Exception {
        liftedEarly(FINGERPRINT, HOLD);
    }

    @Test
    public void medicalScreenOpensMoodSelectAfterAHold() throws Exception {
        held(MEDICAL, "Calculating...");
    }

    @Test
    public void medicalScreenCancelsOnAnEarlyRelease() throws Exception {
        liftedEarly(MEDICAL, "Put your finger on the finger position and waiting a second...");
    }

    @Test
    public void renratorScreenOpensMoodSelectAfterAHold() throws Exception {
        held(RENRATOR, "Calculating...!");
    }

    @Test
    public void renratorScreenCancelsOnAnEarlyRelease() throws Exception {
        liftedEarly(RENRATOR, HOLD);
    }

    private void held(String screen, String calculating) throws Exception {
        Activity activity = launch(screen);
        touch(activity, MotionEvent.ACTION_DOWN);
        assertEquals(calculating, text(activity));

        // One step of 3000 ms runs every delayed task due by then, which must include revealing
        // both images and starting Mood_Select.
        idle(3000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.barthermo2).getVisibility());
        // Null here means the screen started nothing within the 3000 ms.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Mood_Select.class.getName(), next.getComponent().getClassName());

        Activity moodSelect = Robolectric.buildActivity(Mood_Select.class, next).setup().get();
        assertEquals("Mood Select", moodSelect.getActionBar().getTitle().toString());
    }

    private void liftedEarly(String screen, String instruction) throws Exception {
        Activity activity = launch(screen);
        touch(activity, MotionEvent.ACTION_DOWN);
        idle(1000);
        // Release at 1000 ms, before the 3000 ms hold completes.
        touch(activity, MotionEvent.ACTION_UP);

        assertEquals(instruction, text(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.barthermo2).getVisibility());

        // A new press inside the first press's 3000 ms shows nothing until its own 3000 ms.
        idle(1000);
        touch(activity, MotionEvent.ACTION_DOWN);
        // The second press comes at 2000 ms, so this check at 3500 ms is past the first press's
        // 3000 ms mark, where its reveal would have shown.
        idle(1500);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
        touch(activity, MotionEvent.ACTION_UP);
        // 10000 ms passes both presses' deadlines, so a null intent shows that neither started
        // Mood_Select.
        idle(10000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Finds the screen among the manifest's launcher entries and starts it with that Intent. */
    private static Activity launch(String screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(screen)) {
                Intent intent = new Intent(launcher).setClassName(app, screen);
                return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                        .setup().get();
            }
        }
        // Reached when no launcher entry has this class name, for example when a screen's filter
        // lacks MAIN or LAUNCHER.
        throw new AssertionError(screen + " is not a launcher entry of the manifest");
    }

    private static void touch(Activity activity, int action) {
        // Every event has down time 0, event time 0 and point (10, 10), so a down and its up
        // differ only in action.
        activity.findViewById(R.id.Img_icon).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.TextView1)).getText().toString();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by this amount, running each posted task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
