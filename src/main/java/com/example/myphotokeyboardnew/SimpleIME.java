/*
 * Runs the input method. onCreateInputView inflates the keyboard layout and registers this service
 * as the one shown. apply_settings then reads the "photo_keyboard" preferences to build the letter
 * keyboard, colour and shape the keys and set the background. Key presses from both views arrive
 * through OnKeyboardActionListener and are written to the current input connection. Settings
 * screens and the language list call the static refresh methods, which act only through ime, so
 * they reach the keyboard while it exists and do nothing otherwise.
 */
package com.example.myphotokeyboardnew;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ListView;

import com.example.myphotokeyboardnew.Adapter.SelectedLanguageAdapter;
import com.example.myphotokeyboardnew.db.DatabaseHandler;

import java.util.ArrayList;

/**
 * The photo keyboard. The letters come from the keyboard XML stored as selected_lang_id, the
 * bottom row from R.xml.controls, both drawn over the theme image or the photo, as the
 * "photo_keyboard" preferences say.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * A negative code, so it never equals the code of a character key, which is never negative.
     */
    static final int KEYCODE_LANGUAGE = -101;
    // The keyboard being shown, which the static refresh calls re-apply; null when none is.
    static SimpleIME ime;
    View kb_root;
    /**
     * kv holds the letters and gets a new Keyboard on every apply_settings; controls keeps the
     * R.xml.controls keyboard set once in onCreateInputView.
     */
    PhotoKeyboardView kv, controls;
    ListView lv_selected_language;
    SelectedLanguageAdapter selected_language_adapter;
    /**
     * Names of the languages flagged 1 in the database, in id order; the adapter holds this same
     * list, so it is cleared and refilled in place.
     */
    ArrayList<String> list_selected = new ArrayList<>();
    SharedPreferences pref;
    /**
     * caps outlives keyboard rebuilds because apply_settings copies it into each new Keyboard;
     * symbols chooses the symbol layout over any language.
     */
    boolean caps, symbols;

    @Override
    public View onCreateInputView() {
        // pref and the three views must be set before apply_settings runs at the end, since it
        // reads all of them.
        pref = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        kb_root = getLayoutInflater().inflate(R.layout.keyboard, null);
        kv = kb_root.findViewById(R.id.keyboard);
        controls = kb_root.findViewById(R.id.controls);
        controls.setKeyboard(new Keyboard(this, R.xml.controls));
        kv.setOnKeyboardActionListener(this);
        controls.setOnKeyboardActionListener(this);
        lv_selected_language = kb_root.findViewById(R.id.lv_selected_language);
        selected_language_adapter = new SelectedLanguageAdapter(this, list_selected);
        lv_selected_language.setAdapter(selected_language_adapter);
        // Registers this instance for the static refresh calls; a newer keyboard replaces an older
        // one here.
        ime = this;
        apply_settings();
        return kb_root;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // The settings may have changed while the keyboard was hidden.
        apply_settings();
    }

    @Override
    public void onDestroy() {
        // Clears ime only while it still points here, so destroying an older instance keeps a
        // newer one registered.
        if (ime == this) {
            ime = null;
        }
        super.onDestroy();
    }

    public static void refresh_keyboar() {
        if (ime != null) {
            ime.apply_settings();
        }
    }

    /**
     * Called after a language was picked in the keyboard's list: the list is refreshed and closed,
     * and the letters switch to the picked language.
     */
    public static void refresh_selected_language_adapter() {
        if (ime != null) {
            ime.load_selected_languages();
            // Hiding the list and clearing symbols makes the picked language's letters, not the
            // symbol layout, appear at once.
            ime.lv_selected_language.setVisibility(View.GONE);
            ime.symbols = false;
            ime.apply_settings();
        }
    }

    void load_selected_languages() {
        list_selected.clear();
        // Opened on each call and closed below, after the cursor.
        DatabaseHandler db_handler = new DatabaseHandler(this);
        Cursor cursor = db_handler.getLanguagedata();
        while (cursor.moveToNext()) {
            // Column 2 is the selected flag and column 1 the name, in the order that
            // getLanguagedata selects them.
            if (cursor.getInt(2) == 1) {
                list_selected.add(cursor.getString(1));
            }
        }
        cursor.close();
        db_handler.close();
        // The adapter reads list_selected directly, so a change notice is all it needs.
        selected_language_adapter.notifyDataSetChanged();
    }

    void apply_settings() {
        // The stored value is used directly as a keyboard XML resource id; the default 0 means
        // none is stored and gives R.xml.qwerty.
        int lang_id = pref.getInt("selected_lang_id", 0);
        // symbols wins over any language, e.g. after one mode-change press the letters give way to
        // sym_qwerty1.
        Keyboard keyboard = new Keyboard(this, symbols ? R.xml.sym_qwerty1 : lang_id == 0 ? R.xml.qwerty : lang_id);
        // A new Keyboard starts unshifted, so the current caps state is copied into it.
        keyboard.setShifted(caps);
        kv.setKeyboard(keyboard);
        int text_color = pref.getInt("text_color", 0);
        int key_icon = pref.getInt("key_icon", 0);
        for (PhotoKeyboardView view : new PhotoKeyboardView[]{kv, controls}) {
            // A stored 0 means no colour was chosen and gives white.
            view.paint.setColor(text_color == 0 ? Color.WHITE : text_color);
            // Stored ids are drawable resource ids from KeyIconctivity; 0 falls back to
            // key_shape1.
            view.key_icon = getResources().getDrawable(key_icon == 0 ? R.drawable.key_shape1 : key_icon);
            view.setPreviewEnabled(pref.getBoolean("preview", true));
            // Makes PhotoKeyboardView.onDraw repaint with the new colour and shape.
            view.invalidateAllKeys();
        }
        int theme_bg = pref.getInt("theme_bg", 0);
        String bg_uri = pref.getString("bg_uri", null);
        // The theme or the plain colour is set first, so there is a background even when no photo
        // applies.
        kb_root.setBackgroundResource(theme_bg != 0 ? theme_bg : R.color.keyboard_bg);
        // Once chosen, a theme wins over any stored photo; PhotoActivity sets theme_bg to 0 so
        // that the photo can show.
        if (theme_bg == 0 && bg_uri != null) {
            try {
                kb_root.setBackground(Drawable.createFromStream(getContentResolver().openInputStream(Uri.parse(bg_uri)), bg_uri));
            } catch (Exception e) {
                // The photo can no longer be read: the plain background stays.
            }
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Deletes one character before the cursor and none after it.
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_SHIFT:
                caps = !caps;
                // Only redraws the labels, which PhotoKeyboardView upper-cases while shifted; caps
                // stays on until shift is pressed again.
                kv.setShifted(caps);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                symbols = !symbols;
                // Rebuilds kv for the new value of symbols.
                apply_settings();
                break;
            case Keyboard.KEYCODE_DONE:
                // Sends the editor's action when it has one, else a new line.
                if (!sendDefaultEditorAction(true)) {
                    ic.commitText("\n", 1);
                }
                break;
            case KEYCODE_LANGUAGE:
                // Reloaded on every press, so languages saved in LanguagesActivity in the meantime
                // appear; each press shows the list or hides it.
                load_selected_languages();
                lv_selected_language.setVisibility(lv_selected_language.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                // The code is taken as one UTF-16 character, e.g. 113 gives "q", which is
                // upper-cased while caps is on.
                String text = String.valueOf((char) primaryCode);
                ic.commitText(caps ? text.toUpperCase() : text, 1);
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // Same defaults as KeyboardSetting: a missing setting reads as on.
        if (pref.getBoolean("viberation", true)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(40);
        }
        if (pref.getBoolean("sound", true)) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        // Keys that carry output text send the whole string at once.
        getCurrentInputConnection().commitText(text, 1);
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
