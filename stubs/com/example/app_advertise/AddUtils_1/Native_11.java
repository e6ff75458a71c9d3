// Stand-in for the ad library: shows no native ad.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Native_11 {
    public Native_11(int i, Activity activity, RelativeLayout a, RelativeLayout b, int count, boolean flag) {
    }
}
