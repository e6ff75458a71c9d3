/*
 * Checks the written status and hands it to other apps as plain text through the system chooser.
 * An empty or whitespace-only entry is refused with a toast and starts nothing.
 */
package com.example.myphotokeyboardnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The user writes a status and shares it as text through a chooser.
 */
public class AddStatusActivity extends FullScreenActivity {
    EditText et_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_add_status);
        et_status = findViewById(R.id.et_status);
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes an entry of only spaces count as empty and removes outer spaces
                // from what is shared.
                String status = et_status.getText().toString().trim();
                if (status.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Write a status first", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, status);
                // The chooser asks for a target on every share instead of using a remembered
                // default app.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });
    }
}
