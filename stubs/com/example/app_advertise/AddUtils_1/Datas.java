// Stand-in for the ad library: exit dialog result flags.
package com.example.app_advertise.AddUtils_1;

public class Datas {
    public static boolean is_from_dialog_back, is_from_back;
}
