/*
 * Serves as the home screen from which the user enables and picks the keyboard and reaches the
 * other screens. On first launch, onCreate seeds default key feedback settings in the same
 * "photo_keyboard" preferences file that KeyboardSetting reads, then wires one button per action.
 * The enable button opens the system input method settings. The input button checks whether an
 * enabled input method comes from this package and shows either the system picker or an
 * instruction dialog. The languages, theme, setting, add status, hot keys and about buttons each
 * open their activity through Intertial_44.AdShowQue when ConnectionDetector reports a connection,
 * and directly otherwise.
 */
package com.example.myphotokeyboardnew;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;

import java.util.List;

public class Page_Main extends AppCompatActivity {
    ImageView enable, input, languages, setting, hot_keys, about, add_status, theme;
    InputMethodManager imeManager;
    /**
     * Public field that the input click handler resets to false and sets to true when it finds a
     * match; it keeps the result of the most recent check.
     */
    public boolean bool_enable_kbd = false;
    SharedPreferences pref;
    SharedPreferences.Editor edt;

    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_page__main);
        cd = new ConnectionDetector(this);


            // Same one-shot check as the other screens: show is called only while adname equals
            // Fb_Inter, and adname is then set to "b".
            if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
                Intertial_44.FbInterstitialAd.show();
                advertise_constants.adname = "b";
            }

        RelativeLayout native_layout = findViewById(R.id.rl_ad);

                // Assigns the static native count from Click_advertise.splash_sc_ad_native just
                // before Native_11 is built with rl_ad as both layout arguments.
                All_Banner_Data.ads_count_native = Click_advertise.splash_sc_ad_native;

            new Native_11(0,Page_Main.this, native_layout, native_layout, All_Banner_Data.ads_count_native, true);


        about = findViewById(R.id.about);
        enable = findViewById(R.id.enable);
        input = findViewById(R.id.input);
        setting = findViewById(R.id.setting);
        theme = findViewById(R.id.theme);
        languages = findViewById(R.id.languages);
        hot_keys = findViewById(R.id.hot_keys);
        add_status = findViewById(R.id.add_status);

        pref = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        edt = pref.edit();

        // first launch: store the default key feedback settings
        if (!pref.getBoolean("first_home", false)) {
            edt.putBoolean("viberation", false);
            edt.putBoolean("sound", false);
            edt.putBoolean("preview", true);
            edt.putBoolean("first_home", true);
            edt.commit();
        }
        enable.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the system screen where input methods are turned on. No result is read
                // back; the input button checks the outcome on its own.
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
                                     public void onClick(View v) {
                                         // Reset on each click so that a true from an earlier
                                         // check cannot remain after the keyboard has been
                                         // disabled.
                                         bool_enable_kbd = false;
                                         String pkg = getPackageName();
                                         InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                                         List<InputMethodInfo> inputmethodlist = imm.getEnabledInputMethodList();

                                         for (InputMethodInfo inputmethodinfo : inputmethodlist) {
                                             String packgname = inputmethodinfo.getPackageName();
                                             // Compares by package name only, so any enabled input
                                             // method from this app counts. Example: if one
                                             // entry's getPackageName() equals getPackageName(),
                                             // the flag becomes true and the loop continues
                                             // without further effect.
                                             if (packgname.equals(pkg)) {
                                                 bool_enable_kbd = true;
                                             }
                                         }

                                         if (bool_enable_kbd) {
                                             // showInputMethodPicker opens the system chooser. It
                                             // is reached only when this package has an enabled
                                             // input method; otherwise the user first sees setup
                                             // instructions.
                                             imeManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                                             imeManager.showInputMethodPicker();
                                         } else {
                                             show_Instruction_dialog();
                                         }

                                     }
                                 }


        );

        languages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared ads_count_Inter static is reloaded from Click_advertise.start_inter2
                // on every click, since each navigation handler passes it to AdShowQue.
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;

                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, LanguagesActivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, LanguagesActivity.class);
                    // Offline path: the activity is started only when the intent resolves, which
                    // avoids ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });
        theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, ThemeActivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, ThemeActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;

                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, KeyboardSetting.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, KeyboardSetting.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });
        add_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;


                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, AddStatusActivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, AddStatusActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });
        hot_keys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;

                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, HotKeysActivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, HotKeysActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,Page_Main.this, Page_Main.this, AboutActivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(Page_Main.this, AboutActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }


            }
        });


    }

    public void show_Instruction_dialog() {
        // Uses the full-screen R.style.fulldialog style. Only the no button is wired, and it just
        // dismisses the dialog.
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_instructions);

        Button no = dialog.findViewById(R.id.no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            edt.putString("bg_uri", data.getData().toString());
            edt.putInt("theme_bg", 0);
            edt.commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
