/*
 * Starts an image pick as soon as the screen is created and handles the single answer in
 * onActivityResult. A picked image's URI is stored as bg_uri together with theme_bg 0, and then a
 * shown keyboard is refreshed.
 */
package com.example.myphotokeyboardnew;

import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the gallery; a picked image becomes the keyboard's background, as in
 * KeyboardSetting.onActivityResult. A cancelled pick stores nothing. Either way the screen closes.
 */
public class PhotoActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_photo);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 is the one onActivityResult checks to match the answer to this pick.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // theme_bg is cleared in the same commit because SimpleIME uses the photo only while
            // theme_bg is 0; otherwise a theme chosen earlier would hide it.
            getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit().putString("bg_uri", data.getData().toString()).putInt("theme_bg", 0).commit();
            SimpleIME.refresh_keyboar();
        }
        finish();
    }
}
