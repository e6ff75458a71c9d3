// Stand-in for the ad library: click counters, no ads.
package com.example.app_advertise.AddUtils_1;

public class Click_advertise {
    public static int splash_sc_ad_native, splash_sc_ad_inter, start_inter2, start_banner;
}
