/*
 * Uses the theme screen's layout and ThemeAdapter with the key "key_icon" to choose one of three
 * key shape drawables.
 */
package com.example.myphotokeyboardnew;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.example.myphotokeyboardnew.Adapter.ThemeAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the key shapes; the tapped one is stored as key_icon and the keyboard draws its keys with it.
 */
public class KeyIconctivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ThemeActivity; only the title text differs.
        setScreen(R.layout.activity_theme);
        ((TextView) findViewById(R.id.tv_title)).setText("Key icon");
        // The list order fixes the positions, e.g. row 2 is key_shape3.
        ArrayList<Integer> list_icon = new ArrayList<>(Arrays.asList(R.drawable.key_shape1, R.drawable.key_shape2, R.drawable.key_shape3));
        ((ListView) findViewById(R.id.lv_theme)).setAdapter(new ThemeAdapter(getApplicationContext(), list_icon, "key_icon"));
    }
}
