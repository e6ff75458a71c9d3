// Stand-in for the ad library: ad counters, no ads.
package com.example.app_advertise.AddUtils_1;

public class All_Banner_Data {
    public static int ads_count_native, ads_count_Inter, ads_count_BANNER;
}
