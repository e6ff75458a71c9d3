/*
 * Runs SimpleIME under Robolectric against a real EditText, so typed keys, the language list, the
 * symbol layout and the settings can be checked through the editor's text and the state of the
 * views. keyboard() performs the start the system would: it creates the service, starts input on
 * an editor's connection, adds the input view to a window and runs pending main-looper work.
 * labels() joins the key labels so a layout can be recognised by its first letters.
 */
package com.example.myphotokeyboardnew;

import static com.example.myphotokeyboardnew.Jobs.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.myphotokeyboardnew.Adapter.SelectedLanguageAdapter;
import com.example.myphotokeyboardnew.db.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    EditText editor;

    /** The keyboard as the system starts it, on an editor, shown in a window. */
    SimpleIME keyboard() {
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(host);
        host.setContentView(editor);
        EditorInfo info = new EditorInfo();
        InputConnection ic = editor.onCreateInputConnection(info);
        // doStartInput binds the editor's connection, so getCurrentInputConnection in onKey
        // reaches this editor.
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput", ClassParameter.from(InputConnection.class, ic),
                ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
        // Attaches the input view to the host's window at full width and wrapped height (-1 and -2
        // are MATCH_PARENT and WRAP_CONTENT).
        host.addContentView(ime.onCreateInputView(), new ViewGroup.LayoutParams(-1, -2));
        // Runs the work posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    static String labels(PhotoKeyboardView view) {
        StringBuilder labels = new StringBuilder();
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // A null label appends "null"; the tests check only the beginnings of letter rows.
            labels.append(key.label);
        }
        return labels.toString();
    }

    @Test
    public void touchedAndControlKeysReachTheEditor() {
        SimpleIME ime = keyboard();
        // Key 0 of the default qwerty layout is q; a press and release at its centre make
        // KeyboardView call onKey with that key's code.
        Keyboard.Key q = ime.kv.getKeyboard().getKeys().get(0);
        float x = ime.kv.getPaddingLeft() + q.x + q.width / 2f, y = ime.kv.getPaddingTop() + q.y + q.height / 2f;
        long now = SystemClock.uptimeMillis();
        ime.kv.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ime.kv.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Trace: the touch gives "q", 'w' makes "qw", delete leaves "q", shift turns caps on, 'a'
        // commits "A", the space stays a space, and done adds "\n" because this editor has no
        // action to send, giving "qA \n".
        for (int code : new int[]{'w', Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_SHIFT, 'a', ' ', Keyboard.KEYCODE_DONE}) {
            ime.onKey(code, new int[]{code});
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("qA \n", editor.getText().toString());
    }

    @Test
    public void pickedLanguageSwitchesTheKeysAndIsRemembered() {
        // Id 34 is Russian (index 33 in LANGUAGES), so two languages are flagged before the
        // keyboard starts.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).update_langauge_selected(34, 1);
        SimpleIME ime = keyboard();
        ime.onKey(SimpleIME.KEYCODE_LANGUAGE, null);
        ListView list = ime.lv_selected_language;
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(list).populateItems();
        // English and Russian, in id order.
        assertEquals(2, list.getChildCount());
        assertEquals("Russian", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Picking the row must close the list and switch kv, as refresh_selected_language_adapter
        // does.
        list.getChildAt(1).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(labels(ime.kv).startsWith("йцукен"));
        // A second keyboard started from scratch shows the same letters, so the pick outlives the
        // instance through selected_lang_id.
        assertTrue(labels(keyboard().kv).startsWith("йцукен"));
    }

    @Test
    public void symbolsKeyShowsDigitsAndBack() {
        SimpleIME ime = keyboard();
        // The first press shows sym_qwerty1; the second returns to the stored language, here the
        // default qwerty.
        ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertTrue(labels(ime.kv).startsWith("1234567890"));
        ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertTrue(labels(ime.kv).startsWith("qwerty"));
    }

    @Test
    public void everyLanguageHasALayoutWithKeys() {
        Context app = RuntimeEnvironment.getApplication();
        SelectedLanguageAdapter adapter = new SelectedLanguageAdapter(app, null);
        Cursor cursor = new DatabaseHandler(app).getLanguagedata();
        while (cursor.moveToNext()) {
            // Every seeded name must map to a layout that inflates with more than 20 keys; the
            // name serves as the failure message.
            assertTrue(cursor.getString(1), new Keyboard(app, adapter.selected_language(cursor.getString(1))).getKeys().size() > 20);
        }
        cursor.close();
    }

    @Test
    public void settingsShapeTheKeyboardAndRefreshesNeedAShownOne() {
        // Vibration on, preview off and theme bg2 are stored before the keyboard reads them.
        prefs().edit().putBoolean("viberation", true).putBoolean("preview", false).putInt("theme_bg", R.mipmap.bg2).commit();
        SimpleIME ime = keyboard();
        ime.onPress('q');
        // The shadow records the 40 ms that onPress asks for.
        assertEquals(40, shadowOf((Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(ime.kv.isPreviewEnabled());
        assertEquals(R.mipmap.bg2, shadowOf(ime.kb_root.getBackground()).getCreatedFromResId());

        // A second instance registers itself as ime and is then destroyed, which clears ime
        // because it is still the registered one; the refresh calls that follow find ime null and
        // return.
        ServiceController<SimpleIME> shown = Robolectric.buildService(SimpleIME.class).create();
        shown.get().onCreateInputView();
        shown.destroy();
        SimpleIME.refresh_keyboar();
        SimpleIME.refresh_selected_language_adapter();
        assertNull(SimpleIME.ime);
    }
}
