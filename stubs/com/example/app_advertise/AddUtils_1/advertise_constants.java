// Stand-in for the ad library: shared ad constants.
package com.example.app_advertise.AddUtils_1;

public class advertise_constants {
    public static String adname = "";
    public static String Fb_Inter = "fb_inter";
    public static boolean is_activity_changed;
}
