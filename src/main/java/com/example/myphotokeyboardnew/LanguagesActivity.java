/*
 * Lists the languages stored by DatabaseHandler and saves which ones are selected. onCreate loads
 * each cursor row into three parallel static lists in Utils, with one index per language holding
 * its id, name and selected flag. It hands the same lists to LanguageAdapter. The save button
 * writes every flag back by id and, when no flag equals 1, marks the first language as selected.
 */
package com.example.myphotokeyboardnew;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.myphotokeyboardnew.Adapter.LanguageAdapter;
import com.example.myphotokeyboardnew.Utils.Utils;
import com.example.myphotokeyboardnew.db.DatabaseHandler;

public class LanguagesActivity extends AppCompatActivity {
    /**
     * Static so that refresh_langauge_adapter can be called without an instance. It is null until
     * onCreate assigns it, so that call needs onCreate to have run first.
     */
    public static LanguageAdapter language_adapter;
    ListView lv_languages;
    Button ll_save;
    DatabaseHandler db_handler;
    ImageView iv_back;
    private ConnectionDetector cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_languages);
        cd = new ConnectionDetector(this);


            if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
                Intertial_44.FbInterstitialAd.show();
                advertise_constants.adname = "b";
            }
            Addbind();

        db_handler = new DatabaseHandler(getApplicationContext());
        // The Utils lists are static and outlive this activity, so they are cleared before
        // loading; otherwise every row would be appended a second time.
        Utils.list_languages.clear();
        Utils.list_lang_id.clear();
        Utils.list_lang_selected.clear();


        Cursor cursor = db_handler.getLanguagedata();

        ll_save = findViewById(R.id.ll_save);
        while (cursor.moveToNext()) {
            // Cursor columns are read by position: 0 is the id, 1 the name and 2 the selected flag
            // as an int.
            Utils.list_lang_id.add(cursor.getInt(0));
            Utils.list_languages.add(cursor.getString(1));
            Utils.list_lang_selected.add(cursor.getInt(2));

        }
        cursor.close();


        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });


        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes every index, changed or not; list_lang_id.get(i) pairs each flag with its
                // database row.
                for (int i = 0; i < Utils.list_languages.size(); i++) {
                    db_handler.update_langauge_selected(Utils.list_lang_id.get(i), Utils.list_lang_selected.get(i));
                }
                int checkstatus = 0;
                // Example: flags [0, 1, 0] give checkstatus 1 and nothing more happens, while [0,
                // 0, 0] leave it at 0. Only a value of exactly 1 counts as selected.
                for (int i = 0; i < Utils.list_languages.size(); i++) {
                    if (Utils.list_lang_selected.get(i) == 1) {
                        checkstatus = 1;
                    }
                }
                // nothing selected: fall back to the first language
                if (checkstatus == 0) {
                    // Updates database id 1 and list index 0, which name the same language only
                    // while the first loaded row has id 1. The adapter refresh then redraws the
                    // list with the new flag.
                    db_handler.update_langauge_selected(1, 1);
                    Utils.list_lang_selected.set(0, 1);
                    refresh_langauge_adapter();
                }
                Toast.makeText(getApplicationContext(), "Save language Successfully", Toast.LENGTH_SHORT).show();
            }
        });


        language_adapter = new LanguageAdapter(getApplicationContext(), Utils.list_lang_id, Utils.list_languages, Utils.list_lang_selected);

        lv_languages = findViewById(R.id.lv_languages);

        lv_languages.setAdapter(language_adapter);
    }

    public static void refresh_langauge_adapter() {
        language_adapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    /**
     * Sets the shared banner count from Click_advertise.start_banner, then passes it with
     * BannerContainer to Banner_11.
     */
    private void Addbind() {
        RelativeLayout topbanner = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.start_banner;



            new Banner_11(0,this, topbanner,All_Banner_Data.ads_count_BANNER);

    }
}
