/*
 * Lists language names, each with a marker showing whether it is the choice stored under
 * "selected_language" in the "photo_keyboard" preferences, and lets a tap change that choice.
 * getView binds each row and compares its name with the stored string. The row's click listener
 * saves the name and the keyboard XML resource id that selected_language maps it to, commits them,
 * and then calls SimpleIME.refresh_selected_language_adapter.
 */
package com.example.myphotokeyboardnew.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myphotokeyboardnew.R;
import com.example.myphotokeyboardnew.SimpleIME;

import java.util.ArrayList;

public class SelectedLanguageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getCount and getItem read this list directly, so the row count and row text follow whatever
     * it holds when the list view asks.
     */
    public ArrayList<String> list_languages;
    SharedPreferences pref;
    SharedPreferences.Editor edt;
    /**
     * Shared by all rows and replaced on every getView call, so it only ever holds the views of
     * the most recently bound row.
     */
    ViewHolder v;

    public SelectedLanguageAdapter(Context context, ArrayList<String> list_languages) {
        this.mContext = context;
        this.list_languages = list_languages;
        // The preferences and the one editor are opened once, and every row's click listener
        // writes through that same editor.
        pref = mContext.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        edt = pref.edit();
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
        // The id is just the position, so it carries no meaning beyond the row's index.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as it is, but its child views are looked up again on every
        // call because the holder is not kept on the view.
        if (view == null) {
            view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_item_languages_selected, null);
        }
        v = new ViewHolder();

        v.tv_title = view.findViewById(R.id.tv_title);
        v.iv_lang_selected = view.findViewById(R.id.iv_lang_selected);

        v.tv_title.setText(list_languages.get(i));
        // The row's position is stored as the view id so that the click listener can recover it. A
        // recycled view gets the id of the row it now shows, so a tap always reads the current
        // position.
        view.setId(i);
        // When nothing has been saved yet, the default "LANG 1" is used. On first run, a "LANG 1"
        // entry in the list therefore shows as selected.
        if (pref.getString("selected_language", "LANG 1").equals(list_languages.get(i))) {
            v.iv_lang_selected.setImageResource(R.mipmap.iv_r_select);
        } else {
            v.iv_lang_selected.setImageResource(R.mipmap.iv_r_unselect);
        }
        // A new listener is attached on each bind and replaces the one the recycled view had
        // before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = view.getId();
                edt.putString("selected_language", list_languages.get(position));
                // Saves the layout resource id next to the name. A name with no match in
                // selected_language is saved as 0.
                edt.putInt("selected_lang_id", selected_language(list_languages.get(position)));
                // commit writes before the refresh call, so the rows redrawn by that refresh read
                // the new choice.
                edt.commit();

                SimpleIME.refresh_selected_language_adapter();
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView tv_title;
        ImageView iv_lang_selected;
    }

    /**
     * Turns one code point into a String. For example, 65 gives "A", and a code point above 0xFFFF
     * gives a two-char surrogate pair.
     */
    public static String getEmojiByUnicode(int i) {
        return new String(Character.toChars(i));
    }

    /**
     * Maps a display name to a keyboard XML resource id with case-sensitive equals checks. No two
     * names repeat, so at most one branch matches. Many names share R.xml.qwerty, and "Parsian"
     * reuses arabic1. For example, "English" gives qwerty, "english" gives 0, and a null argument
     * throws NullPointerException.
     */
    public int selected_language(String selected) {
        int selected_lang = 0;

        if (selected.equals("English")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("English(AZERTY)")) {
            selected_lang = R.xml.azerty1;
        }
        if (selected.equals("English(QWERTZ)")) {
            selected_lang = R.xml.qwertzy1;
        }
        if (selected.equals("LANG 2")) {
            selected_lang = R.xml.eng_qwerty_captial;
        }
        if (selected.equals("LANG 3")) {
            selected_lang = R.xml.sym_qwerty1;
        }

        if (selected.equals("Arabic")) {
            selected_lang = R.xml.arabic1;
        }
        if (selected.equals("Hindi")) {
            selected_lang = R.xml.hindi1;
        }
        if (selected.equals("Gujarati")) {
            selected_lang = R.xml.gujarati1;
        }
        if (selected.equals("Urdu")) {
            selected_lang = R.xml.urdu1;
        }
        if (selected.equals("Bulgarian")) {
            selected_lang = R.xml.bulgarian1;
        }
        if (selected.equals("Catalan")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Croatian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Czech")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Danish")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Dutch")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("French")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Finnish")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Georgian")) {
            selected_lang = R.xml.georgian1;
        }
        if (selected.equals("German")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Greek")) {
            selected_lang = R.xml.greek1;
        }
        if (selected.equals("Hebrew")) {
            selected_lang = R.xml.hebrew1;
        }
        if (selected.equals("Hungarian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Indonesian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Italian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Japanese")) {
            selected_lang = R.xml.japanese1;
        }
        if (selected.equals("Korean")) {
            selected_lang = R.xml.korean1;
        }
        if (selected.equals("Lithuanian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Malay")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Norwegian")) {
            selected_lang = R.xml.norwegian1;
        }
        if (selected.equals("Parsian")) {
            selected_lang = R.xml.arabic1;
        }
        if (selected.equals("Polish")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Portuguese")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Romenian")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Russian")) {
            selected_lang = R.xml.russian1;
        }
        if (selected.equals("Serbian")) {
            selected_lang = R.xml.serbian2;
        }
        if (selected.equals("Spanish")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Slovak")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Swedish")) {
            selected_lang = R.xml.swedish1;
        }
        if (selected.equals("Tagalog")) {
            selected_lang = R.xml.qwerty;
        }
        if (selected.equals("Thai")) {
            selected_lang = R.xml.thai1;
        }
        if (selected.equals("Turkish")) {
            selected_lang = R.xml.turkish1;
        }
        if (selected.equals("Ukrainian")) {
            selected_lang = R.xml.ukrainian1;
        }
        if (selected.equals("Vietnam")) {
            selected_lang = R.xml.qwerty;
        }

        return selected_lang;
    }
}
