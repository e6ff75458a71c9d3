/*
 * Shows the activity_hot_keys layout through setScreen, which also wires its back button; there is
 * no other logic.
 */
package com.example.myphotokeyboardnew;

import android.os.Bundle;

/**
 * Lists the keyboard's special keys and what each does (R.array.hot_keys).
 */
public class HotKeysActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_hot_keys);
    }
}
