/*
 * Gives subclasses a single setup call, setScreen, which hides the title, goes full screen, sets
 * the layout and makes iv_back act as the back button.
 */
package com.example.myphotokeyboardnew;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pattern of the app's screens for the screens added to it: no title, full screen, and an
 * iv_back that closes the screen.
 */
public class FullScreenActivity extends AppCompatActivity {

    /**
     * Call from onCreate after super.onCreate; the layout passed in must contain a view with the
     * id iv_back.
     */
    void setScreen(int layout) {
        // A window feature must be requested before setContentView, so these steps cannot be
        // reordered.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layout);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
