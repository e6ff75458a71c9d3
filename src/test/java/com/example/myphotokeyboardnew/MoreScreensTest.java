/*
 * Covers the screens reached from KeyboardSetting and Page_Main: the photo pick, the key shape
 * list, status sharing, hot keys and about. Each test opens its screen by clicking the button for
 * it, answers or clicks as a user would, and then checks the stored preferences or a newly built
 * SimpleIME to see that the choice took effect.
 */
package com.example.myphotokeyboardnew;

import static com.example.myphotokeyboardnew.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    @Test
    public void pickedPhotoBecomesTheKeyboardBackgroundAndCancelStoresNothing() {
        // A theme is stored first, so the test can see an accepted photo clear it.
        prefs().edit().putInt("theme_bg", R.mipmap.bg1).commit();
        KeyboardSetting setting = setup(KeyboardSetting.class);
        PhotoActivity photo = open(setting, R.id.change_photo, PhotoActivity.class);
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A RESULT_CANCELED answer must still close the screen and store no URI.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(photo.isFinishing());
        assertNull(prefs().getString("bg_uri", null));

        // A real image file from the project gives the photo branch of apply_settings something it
        // can decode.
        String uri = Uri.fromFile(new File("src/main/res/mipmap/bg1.png").getAbsoluteFile()).toString();
        photo = open(setting, R.id.change_photo, PhotoActivity.class);
        // A second PhotoActivity, opened from the same settings screen, is answered with the
        // file's URI.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        assertEquals(uri, prefs().getString("bg_uri", null));
        // theme_bg 0 is what lets SimpleIME use bg_uri.
        assertEquals(0, prefs().getInt("theme_bg", -1));
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        // A decoded bitmap, rather than the resource or colour background, shows that the photo
        // was loaded.
        assertTrue(ime.kb_root.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void tappedKeyShapeIsStoredMarkedAndDrawn() {
        ListView list = open(setup(KeyboardSetting.class), R.id.key_icon, KeyIconctivity.class).findViewById(R.id.lv_theme);
        shadowOf(list).populateItems();
        // Row 2 is key_shape3 in KeyIconctivity's list.
        list.getChildAt(2).performClick();
        assertEquals(R.drawable.key_shape3, prefs().getInt("key_icon", 0));
        // The tap rebinds the rows, so they are populated again before the mark is read.
        shadowOf(list).populateItems();
        assertEquals(R.mipmap.iv_r_select, shadowOf(((android.widget.ImageView) list.getChildAt(2).findViewById(R.id.iv_selected)).getDrawable()).getCreatedFromResId());
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        // key_shape3 is an oval shape drawable, so its shape identifies it on the new keyboard.
        assertEquals(GradientDrawable.OVAL, ((GradientDrawable) ime.kv.key_icon).getShape());
    }

    @Test
    public void writtenStatusIsSharedAndAnEmptyOneIsRefused() {
        AddStatusActivity status = open(setup(Page_Main.class), R.id.add_status, AddStatusActivity.class);
        // With the editor empty, the click must start nothing and show the toast.
        status.findViewById(R.id.iv_share).performClick();
        assertNull(shadowOf(status).getNextStartedActivity());
        assertEquals("Write a status first", ShadowToast.getTextOfLatestToast());
        ((EditText) status.findViewById(R.id.et_status)).setText("Feeling happy");
        status.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        // The chooser wraps the send intent as EXTRA_INTENT, and that intent carries the text.
        assertEquals("Feeling happy", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void hotKeysAndAboutShowTheirTexts() {
        Page_Main home = setup(Page_Main.class);
        ListView keys = open(home, R.id.hot_keys, HotKeysActivity.class).findViewById(R.id.lv_hot_keys);
        // Six entries in the hot key list, the first about shift.
        assertEquals(6, keys.getAdapter().getCount());
        assertTrue(keys.getAdapter().getItem(0).toString().startsWith("shift"));
        TextView about = open(home, R.id.about, AboutActivity.class).findViewById(R.id.tv_about);
        // The app name, a line break, then "Version " and the package's versionName.
        assertEquals("My Photo Keyboard\nVersion 1.0", about.getText().toString());
    }
}
