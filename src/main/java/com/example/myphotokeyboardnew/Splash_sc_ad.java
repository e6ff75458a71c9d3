/*
 * Full-screen portrait screen that shows a native ad in rl_ad and moves on to StartActivity when
 * skip or back is pressed. callHome goes through Intertial_44.AdShowQue when online and starts
 * StartActivity directly when offline. In both cases it sets the static
 * advertise_constants.is_activity_changed flag. onResume then finishes this screen when it comes
 * back into view and clears that flag.
 */
package com.example.myphotokeyboardnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;

public class Splash_sc_ad extends AppCompatActivity {

    ConnectionDetector cd;
    RelativeLayout rl_b_ad, rl_ad;
    LinearLayout.LayoutParams ll;
    Button btn_skip;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, otherwise Android throws, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_sc_ad);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        cd = new ConnectionDetector(this);

        btn_skip = findViewById(R.id.btn_skip);
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callHome();
            }
        });

        rl_ad = findViewById(R.id.rl_ad);

        // The static count is set before Native_11 is built, and it is then passed in as an
        // argument.
        All_Banner_Data.ads_count_native = Click_advertise.splash_sc_ad_native;
        new Native_11(0, this, rl_ad, rl_ad, All_Banner_Data.ads_count_native, true);

    }

    public void callHome() {
        All_Banner_Data.ads_count_Inter = Click_advertise.splash_sc_ad_inter;
        // With no connection, the ad queue is skipped and StartActivity is opened straight away.
        if (cd.isConnectingToInternet()) {
            Intertial_44.AdShowQue(0, Splash_sc_ad.this, this, StartActivity.class, "", All_Banner_Data.ads_count_Inter);

        } else {
            Intent intent = new Intent(this, StartActivity.class);
            // If no activity resolves for the intent, nothing is started and this screen stays
            // where it is.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }

        }
        // Set on both paths, even when no activity was actually started.
        advertise_constants.is_activity_changed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (advertise_constants.is_activity_changed) {
            finish();
            advertise_constants.is_activity_changed = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and callHome still starts the next screen
        // afterwards.
        super.onBackPressed();
        callHome();
    }

}
