// Stand-in for the ad library: shows no banner.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Banner_11 {
    public Banner_11(int i, Activity activity, RelativeLayout container, int count) {
    }
}
