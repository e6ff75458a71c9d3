package com.example.myphotokeyboardnew;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myphotokeyboardnew.Adapter.ThemeAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the key shapes; the tapped one is stored as key_icon and the keyboard draws its keys with it.
 */
public class KeyIconctivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_theme);
        ((TextView) findViewById(R.id.tv_title)).setText("Key icon");
        ArrayList<Integer> list_icon = new ArrayList<>(Arrays.asList(R.drawable.key_shape1, R.drawable.key_shape2, R.drawable.key_shape3));
        ((ListView) findViewById(R.id.lv_theme)).setAdapter(new ThemeAdapter(getApplicationContext(), list_icon, "key_icon"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
