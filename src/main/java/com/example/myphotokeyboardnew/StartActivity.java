/*
 * Home screen with start, share and rate buttons and a native ad. On create, if
 * advertise_constants.adname matches Fb_Inter ignoring case, it shows
 * Intertial_44.FbInterstitialAd and sets adname to "b". Start leads to Page_Main, through
 * AdShowQue when online and directly when offline. Back opens DialogActivity instead of leaving.
 * onResume finishes this screen once DialogActivity or other code has set one of the Datas flags.
 */
package com.example.myphotokeyboardnew;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.rate_lib.AppRater;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView startbtn, share, rateusbtn;

    ConnectionDetector cd;
    RelativeLayout rl_ad;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        cd = new ConnectionDetector(StartActivity.this);

        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }

        rl_ad = findViewById(R.id.rl_ad);
        // Reuses the splash screen's native count rather than one of its own.
        All_Banner_Data.ads_count_native = Click_advertise.splash_sc_ad_native;
        new Native_11(0, this, rl_ad, rl_ad, All_Banner_Data.ads_count_native, true);

        startbtn = findViewById(R.id.start);
        // A view keeps only one click listener, so this registration and the ones on share and
        // rate are replaced by the anonymous listeners set below.
        startbtn.setOnClickListener(this);

        share = findViewById(R.id.share);
        share.setOnClickListener(this);

        rateusbtn = findViewById(R.id.rate);
        rateusbtn.setOnClickListener(this);

        rateusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AppRater.rate(StartActivity.this);

            }
        });

        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // AppRater.goes runs on every start tap, before the next screen is opened.
                AppRater.goes();
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, StartActivity.this, StartActivity.this, Page_Main.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(StartActivity.this, Page_Main.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception raised while building or starting the chooser is caught and
                // ignored, so the tap then has no visible effect.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The store link is built from a fixed package string, not from
                    // getPackageName, so it does not follow the app's own id.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.sampledev.myphotokeyboardnew" + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));


                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Left empty. Every button registered here is given its own listener later, so this method
     * receives no clicks.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays open underneath DialogActivity until
        // onResume sees a Datas flag.
        Intent intent = new Intent(StartActivity.this, DialogActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Each flag is cleared before finish, so the next resume does not repeat the dismiss and
        // finish.
        if (Datas.is_from_dialog_back) {
            Datas.is_from_dialog_back = false;
            AppRater.dismiss();
            finish();
        }
        if (Datas.is_from_back) {
            Datas.is_from_back = false;
            AppRater.dismiss();
            finish();
        }
        // Runs on every resume, including the one that has just called finish, because there is no
        // return after finish.
        AppRater.app_launched(StartActivity.this, getResources().getDrawable(R.drawable.icon), getResources().getString(R.string.app_name));

    }

}
