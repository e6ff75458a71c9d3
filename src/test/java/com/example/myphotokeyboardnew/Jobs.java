/*
 * Helpers shared by the tests: start an activity through its lifecycle, follow a click to the
 * screen it launched, take the network away, and reach the app's preferences file.
 */
package com.example.myphotokeyboardnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: a screen opened as the app opens it, the network, the settings. */
class Jobs {
    /**
     * Runs the activity through create, start and resume and returns it, as if it had been
     * launched with no extras.
     */
    static <T extends Activity> T setup(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks a view of from and opens the screen that the click started, which must be cls. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Starts the new screen with the exact intent the click produced, so its extras reach that
        // screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void offline() {
        // With no active network info, the app finds no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static SharedPreferences prefs() {
        // The same file the app writes, so tests can seed settings before a screen or keyboard
        // reads them, and check them afterwards.
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }
}
