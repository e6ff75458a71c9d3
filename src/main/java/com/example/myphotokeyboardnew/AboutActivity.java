/*
 * Builds the about text from the app name and the installed package's versionName, and shows it in
 * tv_about under the layout that setScreen sets.
 */
package com.example.myphotokeyboardnew;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_about);
        String version = "";
        // Looking up the app's own package is expected to succeed; if it throws, the label still
        // appears, only without a number after the word Version.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.app_name) + "\nVersion " + version);
    }
}
