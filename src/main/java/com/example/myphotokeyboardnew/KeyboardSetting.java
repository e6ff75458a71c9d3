/*
 * Presents the keyboard settings screen and keeps its state in the "photo_keyboard"
 * SharedPreferences file. onCreate binds the views, paints each control from the stored values and
 * installs click handlers. The vibration, sound and preview rows flip a boolean and commit it at
 * once. The key color row opens a color wheel that stores text_color and calls
 * SimpleIME.refresh_keyboar(). The photo and key icon rows open PhotoActivity or KeyIconctivity.
 * The pref and edt fields are assigned in onCreate and then used by every handler and by
 * onActivityResult, so none of those may run before onCreate sets them.
 */
package com.example.myphotokeyboardnew;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class KeyboardSetting extends AppCompatActivity {
    SharedPreferences pref;
    /**
     * Single editor taken from pref and reused by all handlers; each write is followed by
     * commit(), which saves synchronously on the UI thread.
     */
    SharedPreferences.Editor edt;
    RelativeLayout change_photo,key_color,key_icon,rl_key_viberation,rl_key_sound,rl_key_preview;
    ImageView ic_back;
    ImageView viberation,sound,preview;
    ImageView iv_key_color;
    /**
     * Queried on each navigation click to choose between Intertial_44.AdShowQue and a plain
     * startActivity.
     */
    private ConnectionDetector cd;
    private RelativeLayout rl_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_keyboard_settind);
        cd = new ConnectionDetector(this);


            // Runs only when the shared advertise_constants.adname equals Fb_Inter, ignoring case.
            // Setting it to "b" afterwards keeps the next activity that runs this same check from
            // calling show again.
            if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
                Intertial_44.FbInterstitialAd.show();
                advertise_constants.adname = "b";
            }
            rl_ad = findViewById(R.id.rl_ad);


                // The static count is assigned right before Native_11 receives it, because
                // Page_Main writes the same static field.
                All_Banner_Data.ads_count_native = Click_advertise.splash_sc_ad_native;


                    new Native_11(0,KeyboardSetting.this, rl_ad, rl_ad, All_Banner_Data.ads_count_native, true);
            change_photo=findViewById(R.id.change_photo);
        key_color=findViewById(R.id.key_color);
        key_icon=findViewById(R.id.key_icon);
        rl_key_viberation=findViewById(R.id.rl_key_viberation);
        rl_key_sound=findViewById(R.id.rl_key_sound);
        rl_key_preview=findViewById(R.id.rl_key_preview);
        iv_key_color=findViewById(R.id.iv_key_color);
        viberation=findViewById(R.id.viberation);
        sound=findViewById(R.id.sound);
        preview=findViewById(R.id.preview);

        rl_ad=findViewById(R.id.rl_ad);

        ic_back=findViewById(R.id.iv_back);

        // The keys read here (viberation, sound, preview, text_color) must match the ones written
        // by Page_Main and by the color picker below.
        pref = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        edt = pref.edit();

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onBackPressed();
            }
        });
        change_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ads_count_Inter is a shared static, refreshed from Click_advertise.start_inter2
                // on every click before it is passed on.
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;
                // Online, navigation goes through Intertial_44.AdShowQue with PhotoActivity as the
                // target; offline, the activity is started directly.
                if (cd.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0,KeyboardSetting.this, KeyboardSetting.this, PhotoActivity.class, "", All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent intent = new Intent(KeyboardSetting.this, PhotoActivity.class);
                    // startActivity runs only when the intent resolves, so an unresolvable target
                    // is skipped rather than throwing ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // no stored key color yet: show white
        if (pref.getInt("text_color", 0) == 0) {
            // A stored value of 0 (ARGB 0x00000000, fully transparent) cannot be told apart from
            // an absent key here, so it is also shown as white.
            iv_key_color.setBackgroundColor(Color.WHITE);
        } else {
            iv_key_color.setBackgroundColor(pref.getInt("text_color", 0));
        }
        key_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_color_picker_dialog();
            }
        });

        key_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter = Click_advertise.start_inter2;

                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0,KeyboardSetting.this, KeyboardSetting.this, KeyIconctivity.class, "", All_Banner_Data.ads_count_Inter);
                } else {
                    Intent intent = new Intent(KeyboardSetting.this, KeyIconctivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // The default true applies only while the key is absent. Page_Main writes false for
        // vibration and sound on first launch, so after that the stored value decides.
        if (pref.getBoolean("viberation", true)) {
            viberation.setImageResource(R.mipmap.iv_t_on);
        } else {
            viberation.setImageResource(R.mipmap.iv_t_off);
        }
        rl_key_viberation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the stored flag on each tap rather than keeping a local copy, so the
                // image and the preference stay in step: a stored true becomes false with the off
                // image, and the reverse.
                if (pref.getBoolean("viberation", true)) {
                    edt.putBoolean("viberation", false);
                    edt.commit();
                    viberation.setImageResource(R.mipmap.iv_t_off);
                } else {
                    edt.putBoolean("viberation", true);
                    edt.commit();
                    viberation.setImageResource(R.mipmap.iv_t_on);
                }
            }
        });


        if (pref.getBoolean("sound", true)) {
            sound.setImageResource(R.mipmap.iv_t_on);
        } else {
            sound.setImageResource(R.mipmap.iv_t_off);
        }
        rl_key_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getBoolean("sound", true)) {
                    edt.putBoolean("sound", false);
                    edt.commit();
                    sound.setImageResource(R.mipmap.iv_t_off);
                } else {
                    edt.putBoolean("sound", true);
                    edt.commit();
                    sound.setImageResource(R.mipmap.iv_t_on);
                }
            }
        });

        // Preview follows the same read, flip and commit pattern; Page_Main seeds it as true on
        // first launch.
        if (pref.getBoolean("preview", true)) {
            preview.setImageResource(R.mipmap.iv_t_on);
        } else {
            preview.setImageResource(R.mipmap.iv_t_off);
        }
        rl_key_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getBoolean("preview", true)) {
                    edt.putBoolean("preview", false);
                    edt.commit();
                    preview.setImageResource(R.mipmap.iv_t_off);
                } else {
                    edt.putBoolean("preview", true);
                    edt.commit();
                    preview.setImageResource(R.mipmap.iv_t_on);
                }
            }
        });
    }
    /**
     * Builds and shows a color wheel that starts at R.color.white, whatever color is already
     * stored under text_color.
     */
    public void show_color_picker_dialog()
    {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Fires on each color tap, so the choice is saved, shown on the swatch and
                        // pushed to the running keyboard through SimpleIME.refresh_keyboar()
                        // before either button is pressed. The buttons below leave the stored
                        // state unchanged.
                        edt.putInt("text_color", selectedColor).commit();
                        iv_key_color.setBackgroundColor(selectedColor);
                        SimpleIME.refresh_keyboar();
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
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
