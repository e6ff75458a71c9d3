// Stand-in for the ad library: shows no interstitials, just starts the next activity.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Intertial_44 {
    public static class FbInterstitialAd {
        public static void show() {
        }
    }

    public static void AdShowQue(int i, Activity activity, Context context, Class<?> cls, String message, int count) {
        activity.startActivity(new Intent(context, cls));
    }
}
