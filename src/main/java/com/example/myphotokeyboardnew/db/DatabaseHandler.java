/*
 * Creates and seeds the language table on first open, then returns it as a cursor and updates one
 * row's selected flag. SQLiteOpenHelper runs onCreate only when the database file does not exist
 * yet, so seeding happens once per install; after that, flags change only through
 * update_langauge_selected.
 */
package com.example.myphotokeyboardnew.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The keyboard languages: one table of id, name and selected flag (1 means selected).
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // The names that SelectedLanguageAdapter.selected_language maps, in its order. English gets
    // id 1 and starts selected.
    static final String[] LANGUAGES = {"English", "English(AZERTY)", "English(QWERTZ)", "LANG 2", "LANG 3",
            "Arabic", "Hindi", "Gujarati", "Urdu", "Bulgarian", "Catalan", "Croatian", "Czech", "Danish",
            "Dutch", "French", "Finnish", "Georgian", "German", "Greek", "Hebrew", "Hungarian", "Indonesian",
            "Italian", "Japanese", "Korean", "Lithuanian", "Malay", "Norwegian", "Parsian", "Polish",
            "Portuguese", "Romenian", "Russian", "Serbian", "Spanish", "Slovak", "Swedish", "Tagalog", "Thai",
            "Turkish", "Ukrainian", "Vietnam"};

    public DatabaseHandler(Context context) {
        // Version 1 with an empty onUpgrade, so the schema is always the one onCreate builds.
        super(context, "photo_keyboard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE languages (id INTEGER PRIMARY KEY, name TEXT, selected INTEGER)");
        for (int i = 0; i < LANGUAGES.length; i++) {
            ContentValues values = new ContentValues();
            // Ids run from 1 to 43 in LANGUAGES order, so an id is its index plus one, e.g.
            // Russian at index 33 has id 34.
            values.put("id", i + 1);
            values.put("name", LANGUAGES[i]);
            // Only the first entry starts with selected set to 1.
            values.put("selected", i == 0 ? 1 : 0);
            db.insert("languages", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Columns 0, 1 and 2 are id, name and selected, in id order.
     */
    public Cursor getLanguagedata() {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery("SELECT id, name, selected FROM languages ORDER BY id", null);
    }

    public void update_langauge_selected(int id, int selected) {
        ContentValues values = new ContentValues();
        values.put("selected", selected);
        // Matches rows by id, so an id with no row changes nothing; e.g. (34, 1) flags Russian.
        getWritableDatabase().update("languages", values, "id = ?", new String[]{String.valueOf(id)});
    }
}
