/*
 * Finds the launcher activity by querying the package manager with a MAIN/LAUNCHER intent limited
 * to this package, builds it with that intent and prints its view tree. It then prints the key
 * labels of R.id.keyboard and R.id.controls from SimpleIME's input view. Nothing is asserted, so
 * the test fails only when a step throws.
 */
package com.example.myphotokeyboardnew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (the Android host here): runs the launcher activity and the
 * keyboard service as the system would, and prints what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException if no launcher
        // activity is declared for this package.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Launcher activity " + launcher.activityInfo.name + " shows:");
        print(activity.getWindow().getDecorView(), "  ");

        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        View keyboard = ime.onCreateInputView();
        System.out.println("Keyboard " + SimpleIME.class.getName() + " shows the keys:");
        for (int id : new int[]{R.id.keyboard, R.id.controls}) {
            StringBuilder keys = new StringBuilder(" ");
            for (Keyboard.Key key : ((PhotoKeyboardView) keyboard.findViewById(id)).getKeyboard().getKeys()) {
                // An icon-only key has a null label, which StringBuilder appends as the text null.
                keys.append(' ').append(key.label);
            }
            System.out.println(keys);
        }
    }

    /**
     * Walks depth first, parents before children, with the same indent at every level, and prints
     * only views that have an app id or text.
     */
    static void print(View view, String indent) {
        // Only positive ids whose top byte is 0x7f, the app's own resource package, are named;
        // View.NO_ID (-1) fails the first test and framework ids such as android.R.id.content (top
        // byte 0x01) fail the second.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
