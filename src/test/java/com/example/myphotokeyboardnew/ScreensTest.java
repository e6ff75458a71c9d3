/*
 * Robolectric tests that click through the app's screens and check the intents each click queues,
 * the preferences it writes and the dialogs it shows. The screens run from splash and start to
 * home, keyboard settings and the keyboard service. Started activities are only recorded, never
 * launched, so each check reads the queued intent or builds the target activity by hand. The tests
 * also share state beyond one activity: the preferences read through prefs(), the latest dialog
 * tracked by the shadows, and static fields of the stubs.
 */
package com.example.myphotokeyboardnew;

import static com.example.myphotokeyboardnew.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void splashSkipOrBackOpensStartOnlineAndOfflineThenFinishes() {
        ActivityController<Splash_sc_ad> splash = Robolectric.buildActivity(Splash_sc_ad.class).setup();
        open(splash.get(), R.id.btn_skip, StartActivity.class);
        offline();
        splash.get().onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // Finishing is checked only after a pause and resume, once the splash comes back into
        // view, not right after back.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void startOpensHomeSharesTheStoreLinkAndRates() {
        StartActivity start = setup(StartActivity.class);
        open(start, R.id.start, Page_Main.class);
        start.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        // Share wraps its SEND intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id="));
        start.findViewById(R.id.rate).performClick();
        // This is the URI that AppRater.rate builds from the package name.
        assertEquals("market://details?id=com.example.myphotokeyboardnew", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensTheExitDialogWhoseYesFinishesStart() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.get().onBackPressed();
        Intent intent = shadowOf(start.get()).getNextStartedActivity();
        // Robolectric only records the intent that back starts, so the dialog activity is built
        // from that intent here.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        // The stub dialog's content holds one LinearLayout with the text, yes and no in that
        // order, so child 1 is yes, which sets Datas.is_from_dialog_back and finishes.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        assertTrue(dialog.isFinishing());
        start.pause().resume();
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void ratingPromptShowsTheAppNameAfterAFewLaunches() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // The AppRater stub shows its prompt only once goes() has run and the launch count in the
        // apprater preferences has reached 3; the click and the three resumes are how this test
        // gets there.
        start.get().findViewById(R.id.start).performClick();
        for (int i = 0; i < 3; i++) {
            start.pause().resume();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("My Photo Keyboard", shadowOf(prompt).getTitle().toString());
    }

    @Test
    public void homeStoresTheDefaultsOnceOnly() {
        setup(Page_Main.class);
        // Each getBoolean gets the opposite of the expected value as its default, so these pass
        // only if Page_Main actually wrote the keys.
        assertFalse(prefs().getBoolean("viberation", true));
        assertFalse(prefs().getBoolean("sound", true));
        assertTrue(prefs().getBoolean("preview", false));
        // commit writes at once; sound staying true after a second Page_Main shows that the
        // defaults are written only the first time.
        prefs().edit().putBoolean("sound", true).commit();
        setup(Page_Main.class);
        assertTrue(prefs().getBoolean("sound", false));
    }

    @Test
    public void enableOpensSettingsAndInputShowsPickerOrInstructions() {
        Page_Main home = setup(Page_Main.class);
        home.findViewById(R.id.enable).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        home.findViewById(R.id.input).performClick();
        // With no input method enabled in the shadow manager, input shows an instructions dialog
        // instead of a picker.
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        instructions.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(instructions.isShowing());

        // Once SimpleIME is listed as enabled, input sets bool_enable_kbd and opens no new dialog,
        // so the latest dialog is still the instructions one.
        shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(home.getPackageName(), SimpleIME.class.getName(), "My Photo Keyboard", null)));
        home.findViewById(R.id.input).performClick();
        assertTrue(home.bool_enable_kbd);
        assertSame(instructions, ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeButtonsOpenTheirScreensOnlineAndOffline() {
        // Parallel arrays: the button at index i must open the screen at index i, e.g. R.id.theme
        // opens ThemeActivity.
        int[] ids = {R.id.languages, R.id.theme, R.id.setting, R.id.add_status, R.id.hot_keys, R.id.about};
        Class<?>[] screens = {LanguagesActivity.class, ThemeActivity.class, KeyboardSetting.class, AddStatusActivity.class, HotKeysActivity.class, AboutActivity.class};
        Page_Main home = setup(Page_Main.class);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < ids.length; i++) {
                open(home, ids[i], screens[i].asSubclass(android.app.Activity.class));
            }
            offline();
        }
    }

    @Test
    public void settingTogglesFlipAndPersist() {
        // Page_Main goes first so that it stores the defaults, and every key then holds a known
        // value before its row is clicked.
        setup(Page_Main.class);
        KeyboardSetting setting = setup(KeyboardSetting.class);
        int[] rows = {R.id.rl_key_viberation, R.id.rl_key_sound, R.id.rl_key_preview};
        int[] icons = {R.id.viberation, R.id.sound, R.id.preview};
        String[] keys = {"viberation", "sound", "preview"};
        for (int i = 0; i < 3; i++) {
            boolean before = prefs().getBoolean(keys[i], true);
            setting.findViewById(rows[i]).performClick();
            assertEquals(!before, prefs().getBoolean(keys[i], true));
            // A new KeyboardSetting must draw the flipped value: viberation starts false, becomes
            // true and so shows iv_t_on, while a key that was true shows iv_t_off.
            ImageView icon = setup(KeyboardSetting.class).findViewById(icons[i]);
            assertEquals(before ? R.mipmap.iv_t_off : R.mipmap.iv_t_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pickedKeyColourIsStoredShownAndDrawnByTheKeyboard() {
        // The keyboard service is built before the pick so that the last check can see it take the
        // new colour.
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        KeyboardSetting setting = setup(KeyboardSetting.class);
        setting.findViewById(R.id.key_color).performClick();
        ColorPickerView wheel = (ColorPickerView) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The stub picker selects on any touch inside its radius. At 0.8 of the width and mid
        // height, dx is 0.3w and dy is 0 against a radius of 0.45w, so d/r is about 0.67; at
        // density 10 that gives ring 6, dot 0, hue 0 and saturation 0.65.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() * 0.8f, wheel.getHeight() / 2f, 0));
        // text_color defaults to 0 here and HSVToColor always gives full alpha, so a non-zero
        // value shows the pick was stored.
        int colour = prefs().getInt("text_color", 0);
        assertNotEquals(0, colour);
        assertEquals(colour, wheel.getSelectedColor());
        assertEquals(colour, ((android.graphics.drawable.ColorDrawable) ((ImageView) setting.findViewById(R.id.iv_key_color)).getBackground()).getColor());
        assertEquals(colour, ime.kv.paint.getColor());
    }
}
