/*
 * Full-screen list of ten background images bound to ThemeAdapter, with a banner ad and a back
 * icon. Like StartActivity, it shows the Facebook interstitial on create when adname matches
 * Fb_Inter. The activity and its adapter are kept in static fields so that refresh_theme_adapter
 * can redraw the rows from elsewhere.
 */
package com.example.myphotokeyboardnew;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.myphotokeyboardnew.Adapter.ThemeAdapter;

import java.util.ArrayList;

public class ThemeActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and never cleared, so after the activity finishes it still points at
     * the last created instance.
     */
    public static ThemeActivity act;
    ListView lv_theme;
    public static ThemeAdapter theme_adapter;
    ImageView iv_back;
    ArrayList<Integer> list_theme;
    private ConnectionDetector cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_theme);

        cd = new ConnectionDetector(this);

        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }

        Addbind();

        act = this;
        iv_back = findViewById(R.id.iv_back);
        lv_theme = findViewById(R.id.lv_theme);

        list_theme = new ArrayList<>();
        list_theme.clear();

        // Mipmap resource ids in display order: position 0 is bg1 and position 9 is bg10.
        list_theme.add(R.mipmap.bg1);
        list_theme.add(R.mipmap.bg2);
        list_theme.add(R.mipmap.bg3);
        list_theme.add(R.mipmap.bg4);
        list_theme.add(R.mipmap.bg5);
        list_theme.add(R.mipmap.bg6);
        list_theme.add(R.mipmap.bg7);
        list_theme.add(R.mipmap.bg8);
        list_theme.add(R.mipmap.bg9);
        list_theme.add(R.mipmap.bg10);

        // The adapter gets the application context rather than this activity.
        theme_adapter = new ThemeAdapter(getApplicationContext(), list_theme);
        lv_theme.setAdapter(theme_adapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back icon through onBackPressed, so it takes the same path as the
                // system back key.
                ThemeActivity.this.onBackPressed();

            }
        });
    }

    /**
     * theme_adapter is null until some ThemeActivity has run onCreate, so calling this earlier
     * throws NullPointerException.
     */
    public static void refresh_theme_adapter() {
        theme_adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    private void Addbind() {
        RelativeLayout rl_ad = findViewById(R.id.BannerContainer);
        // The static banner count is set from start_banner before Banner_11 is built with it.
        All_Banner_Data.ads_count_BANNER = Click_advertise.start_banner;

        new Banner_11(0, this, rl_ad, All_Banner_Data.ads_count_BANNER);
    }

}
