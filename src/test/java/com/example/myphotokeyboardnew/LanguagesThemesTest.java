/*
 * Drives LanguagesActivity and ThemeActivity as a user would, starting from Page_Main, through
 * their list rows and the save button. It checks the marks, the selected flags as they appear in
 * Utils after the screen is reopened, and the stored theme. mark() creates the list's row views
 * before a row is read or clicked, so each test calls it before its first click.
 */
package com.example.myphotokeyboardnew;

import static com.example.myphotokeyboardnew.Jobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.example.myphotokeyboardnew.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagesThemesTest {

    static LanguagesActivity languages() {
        // Clicks R.id.languages on a new home screen; Jobs.open asserts that the click started
        // LanguagesActivity.
        return open(setup(Page_Main.class), R.id.languages, LanguagesActivity.class);
    }

    static ImageView mark(ListView list, int row, int id) {
        shadowOf(list).populateItems();
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void languagesListTheSeededNamesWithEnglishSelected() {
        ListView list = languages().findViewById(R.id.lv_languages);
        // The 43 seeded languages, with Russian at position 33, which is id 34.
        assertEquals(43, list.getAdapter().getCount());
        assertEquals("English", list.getAdapter().getItem(0));
        assertEquals("Russian", list.getAdapter().getItem(33));
        assertEquals(R.mipmap.iv_r_select, shadowOf(mark(list, 0, R.id.iv_lang_selected).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.iv_r_unselect, shadowOf(mark(list, 1, R.id.iv_lang_selected).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void toggledLanguagesAreSavedAndShownAgain() {
        LanguagesActivity screen = languages();
        ListView list = screen.findViewById(R.id.lv_languages);
        // Called only to create the row views that the clicks below need.
        mark(list, 0, R.id.iv_lang_selected);
        // Row 0 (English) goes from selected to unselected, and row 2 (English(QWERTZ)) from
        // unselected to selected.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals(R.mipmap.iv_r_select, shadowOf(mark(list, 2, R.id.iv_lang_selected).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.ll_save).performClick();
        assertEquals("Save language Successfully", ShadowToast.getTextOfLatestToast());
        // The asserts read Utils after the screen is opened again, so they show the flags that the
        // save stored.
        languages();
        assertEquals(Integer.valueOf(0), Utils.list_lang_selected.get(0));
        assertEquals(Integer.valueOf(1), Utils.list_lang_selected.get(2));
    }

    @Test
    public void savingWithNoneSelectedSelectsTheFirst() {
        LanguagesActivity screen = languages();
        ListView list = screen.findViewById(R.id.lv_languages);
        mark(list, 0, R.id.iv_lang_selected);
        // With English cleared, no language is selected when save is pressed.
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.ll_save).performClick();
        // Saving marks the first row again, and a reopened screen shows its flag as 1.
        assertEquals(R.mipmap.iv_r_select, shadowOf(mark(list, 0, R.id.iv_lang_selected).getDrawable()).getCreatedFromResId());
        languages();
        assertEquals(Integer.valueOf(1), Utils.list_lang_selected.get(0));
    }

    @Test
    public void tappedThemeIsStoredAndMarked() {
        ListView list = open(setup(Page_Main.class), R.id.theme, ThemeActivity.class).findViewById(R.id.lv_theme);
        // Ten theme images; row 2 holds bg3.
        assertEquals(10, list.getAdapter().getCount());
        mark(list, 0, R.id.iv_selected);
        list.getChildAt(2).performClick();
        assertEquals(R.mipmap.bg3, prefs().getInt("theme_bg", 0));
        // Only the tapped row shows the selected mark; rows 0 and 1 do not.
        for (int row = 0; row < 3; row++) {
            assertEquals(row == 2 ? R.mipmap.iv_r_select : R.mipmap.iv_r_unselect, shadowOf(mark(list, row, R.id.iv_selected).getDrawable()).getCreatedFromResId());
        }
    }
}
