/*
 * Binds three parallel language lists (names, database ids and 0/1 flags) to rows, and flips a
 * flag in place when its row is tapped. The lists are the caller's own objects, assigned here
 * without copying, so LanguagesActivity sees each flip at once and can save them all later.
 */
package com.example.myphotokeyboardnew.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myphotokeyboardnew.LanguagesActivity;
import com.example.myphotokeyboardnew.R;

import java.util.ArrayList;

/**
 * Rows of LanguagesActivity. Tapping a row flips its flag in the shared list; LanguagesActivity
 * writes the flags to the database on save.
 */
public class LanguageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Index i names the same language in all three lists; getCount looks only at list_languages,
     * so the other two must be at least as long.
     */
    ArrayList<Integer> list_lang_id, list_lang_selected;
    ArrayList<String> list_languages;

    public LanguageAdapter(Context context, ArrayList<Integer> list_lang_id, ArrayList<String> list_languages, ArrayList<Integer> list_lang_selected) {
        this.mContext = context;
        this.list_lang_id = list_lang_id;
        this.list_languages = list_languages;
        this.list_lang_selected = list_lang_selected;
    }

    @Override
    public int getCount() {
        return list_languages.size();
    }

    @Override
    public Object getItem(int position) {
        return list_languages.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Returns the database id rather than the position, e.g. row 33 gives id 34.
        return list_lang_id.get(i);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row still carries the previous row's text, mark and listener, so all three
        // are set again below on every bind.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.raw_item_languages_selected, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(list_languages.get(i));
        ((ImageView) view.findViewById(R.id.iv_lang_selected)).setImageResource(list_lang_selected.get(i) == 1 ? R.mipmap.iv_r_select : R.mipmap.iv_r_unselect);
        // The listener captures this bind's i, so a recycled view toggles the row it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns 1 into 0 and any other value into 1, e.g. 0 becomes 1.
                list_lang_selected.set(i, list_lang_selected.get(i) == 1 ? 0 : 1);
                // The flag alone changes nothing on screen; the list refresh redraws this row's
                // mark.
                LanguagesActivity.refresh_langauge_adapter();
            }
        });
        return view;
    }
}
