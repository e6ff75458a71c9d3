// Stand-in for the ad library: a plain exit dialog built in code.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Do you want to exit?");
        Button yes = new Button(this);
        yes.setText("yes");
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Datas.is_from_dialog_back = true;
                finish();
            }
        });
        Button no = new Button(this);
        no.setText("no");
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(text);
        root.addView(yes);
        root.addView(no);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        Datas.is_from_back = true;
        finish();
    }
}
