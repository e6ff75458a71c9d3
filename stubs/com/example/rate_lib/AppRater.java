// Small working replacement for the app rating prompt library.
package com.example.rate_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AppRater {
    private static boolean went;
    private static AlertDialog dialog;

    public static void app_launched(final Context context, Drawable icon, String appName) {
        final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) return;
        int count = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", count).apply();
        if (!went || count < 3 || (dialog != null && dialog.isShowing())) return;
        dialog = new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(appName)
                .setMessage("If you enjoy using " + appName + ", please take a moment to rate it.")
                .setPositiveButton("rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        prefs.edit().putBoolean("dontshowagain", true).apply();
                        if (context instanceof Activity) rate((Activity) context);
                    }
                })
                .setNeutralButton("later", null)
                .setNegativeButton("no thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        prefs.edit().putBoolean("dontshowagain", true).apply();
                    }
                })
                .create();
        dialog.show();
    }

    public static void goes() {
        went = true;
    }

    public static void rate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
