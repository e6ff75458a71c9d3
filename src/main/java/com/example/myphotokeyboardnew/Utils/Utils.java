/*
 * Static fields, so every screen sees the same three lists for the life of the process, including
 * any changes another screen made to them.
 */
package com.example.myphotokeyboardnew.Utils;

import java.util.ArrayList;

/**
 * The languages shown by LanguagesActivity, as three parallel lists: index i is the same language
 * in each.
 */
public class Utils {
    public static ArrayList<String> list_languages = new ArrayList<>();
    public static ArrayList<Integer> list_lang_id = new ArrayList<>();
    public static ArrayList<Integer> list_lang_selected = new ArrayList<>();
}
