/*
 * Lists image resource ids and keeps one chosen id in the "photo_keyboard" preferences, under a
 * key given at construction. Each bind compares the stored id with the row's id to choose the
 * mark. A tap writes the id, rebinds every row so that only the new choice is marked, and asks a
 * shown keyboard to reload its settings.
 */
package com.example.myphotokeyboardnew.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.myphotokeyboardnew.R;
import com.example.myphotokeyboardnew.SimpleIME;

import java.util.ArrayList;

/**
 * A row an image, marked when it is the one stored under key in the "photo_keyboard" preferences
 * (theme_bg for ThemeActivity, key_icon for KeyIconctivity). Tapping a row stores it and refreshes
 * the list and the keyboard.
 */
public class ThemeAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<Integer> list_theme;
    /**
     * Preference name; the stored value is the drawable resource id itself, so the default 0
     * matches no row and nothing is marked.
     */
    String key;
    SharedPreferences pref;

    public ThemeAdapter(Context context, ArrayList<Integer> list_theme) {
        // theme_bg is the key that SimpleIME reads for the background.
        this(context, list_theme, "theme_bg");
    }

    public ThemeAdapter(Context context, ArrayList<Integer> list_theme, String key) {
        this.mContext = context;
        this.list_theme = list_theme;
        this.key = key;
        pref = mContext.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return list_theme.size();
    }

    @Override
    public Object getItem(int position) {
        return list_theme.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Rows have no ids of their own, so the position serves as one.
        return i;
    }

    /**
     * Every bind re-reads the stored id, so after a tap only the row equal to it shows
     * iv_r_select, and a recycled view is reset to its new row.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.raw_item_theme, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.iv_theme)).setImageResource(list_theme.get(i));
        ((ImageView) view.findViewById(R.id.iv_selected)).setImageResource(pref.getInt(key, 0) == list_theme.get(i) ? R.mipmap.iv_r_select : R.mipmap.iv_r_unselect);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes before it returns, so the rebind and the keyboard refresh below
                // read the new value.
                pref.edit().putInt(key, list_theme.get(i)).commit();
                notifyDataSetChanged();
                // Does nothing when no keyboard is shown; the keyboard reloads its settings
                // whenever it starts anyway.
                SimpleIME.refresh_keyboar();
            }
        });
        return view;
    }
}
