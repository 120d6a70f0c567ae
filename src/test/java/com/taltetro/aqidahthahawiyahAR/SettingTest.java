/*
 * Drives Setting as a user would, tapping a list row and then an entry of the dialog it opens, and
 * reads back what was stored in "Setting". Rows 0 to 3 are checked as font, size, colour and
 * reset.
 */
package com.taltetro.aqidahthahawiyahAR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    Setting setting;
    SharedPreferences prefs;

    @Before
    public void start() {
        // setup runs create, start and resume, so the list is laid out before any tap.
        setting = Robolectric.buildActivity(Setting.class).setup().get();
        prefs = setting.getSharedPreferences("Setting", Context.MODE_PRIVATE);
    }

    /** Taps a row of the list or of the open dialog as a user would, through a real row view. */
    static void tap(ListView list, int row) {
        // The row view comes from the adapter so the click listener gets a real view. Row number
        // is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Taps a row of Setting's list, then an entry of the dialog that it opens. */
    static void choose(Setting setting, int row, int entry) {
        tap((ListView) setting.findViewById(R.id.list_item), row);
        // This needs the first tap to have opened an AlertDialog with a list. Otherwise the latest
        // dialog is null or the wrong kind and the test fails here.
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView(), entry);
    }

    @Test
    public void fontStoresAssetPathAndOpensSemua() {
        // Font entry 2 is expected to store its asset path, start Semua, and finish Setting.
        choose(setting, 0, 2);
        assertEquals("font/naskh.ttf", prefs.getString("fonts", null));
        assertEquals(Semua.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void sizeStoresNumber() {
        choose(setting, 1, 3);
        assertEquals(22, prefs.getInt("size", 0));
    }

    @Test
    public void colourStoresCode() {
        choose(setting, 2, 1);
        assertEquals("2", prefs.getString("warna", null));
    }

    @Test
    public void resetClearsFileAndToastsFourthRow() {
        // Every key is seeded, so an empty map shows that reset removed them all. Row 3 opens no
        // dialog, and its toast repeats that row's own label.
        prefs.edit().putString("fonts", "font/calibri.ttf").putInt("size", 14).putString("warna", "3").commit();
        tap((ListView) setting.findViewById(R.id.list_item), 3);
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(setting.getResources().getStringArray(R.array.array_setting)[3],
                ShadowToast.getTextOfLatestToast());
    }
}
