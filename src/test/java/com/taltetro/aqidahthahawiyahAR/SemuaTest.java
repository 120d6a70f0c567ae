/*
 * Robolectric tests that seed or leave empty the "Setting" file, build Semua, and check its text
 * view's font, size and colour. The last test follows the launcher to Semua, through its menu to
 * Setting, and back to a new Semua. The defaults test relies on Robolectric starting each test
 * with empty preferences.
 */
package com.taltetro.aqidahthahawiyahAR;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SemuaTest {
    /**
     * This is the same application context whose "Setting" file Semua reads.
     */
    Context context = RuntimeEnvironment.getApplication();

    TextView teks(Semua semua) {
        return (TextView) semua.findViewById(R.id.teks);
    }

    /**
     * getTextSize reports pixels, so the expected sp value is converted with the same display
     * metrics.
     */
    float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    @Test
    public void showsStoredChoices() {
        // commit writes before the activity is built, so onCreate already sees all three keys.
        context.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
                .putString("fonts", "font/candara.ttf").putInt("size", 27).putString("warna", "3").commit();
        TextView teks = teks(Robolectric.buildActivity(Semua.class).setup().get());
        // Robolectric's shadow typeface reports the asset path as its family name, which checks
        // the path handed to createFromAsset.
        assertEquals("font/candara.ttf", shadowOf(teks.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(sp(27), teks.getTextSize(), 0.01);
        assertEquals(Color.rgb(0, 100, 0), teks.getCurrentTextColor());
    }

    @Test
    public void showsDefaultsWhenNothingIsStored() {
        TextView teks = teks(Robolectric.buildActivity(Semua.class).setup().get());
        assertEquals(sp(18), teks.getTextSize(), 0.01);
        assertEquals(Color.BLACK, teks.getCurrentTextColor());
    }

    /** The app as a user meets it: the launcher opens Semua, its menu opens Setting, a choice shows on Semua. */
    @Test
    public void launcherOpensSemuaWhoseMenuReachesSetting() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Semua.class.getName(), launch.getComponent().getClassName());
        Semua semua = Robolectric.buildActivity(Semua.class, launch).setup().get();

        // The PopupMenu only supplies an empty Menu to inflate into. The count of 1 checks that
        // menu_semua holds just the settings item.
        Menu menu = new PopupMenu(semua, teks(semua)).getMenu();
        semua.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        semua.onOptionsItemSelected(menu.getItem(0));
        // Robolectric records the started intent instead of launching it.
        Intent next = shadowOf(semua).getNextStartedActivity();
        assertEquals(Setting.class.getName(), next.getComponent().getClassName());

        Setting setting = Robolectric.buildActivity(Setting.class, next).setup().get();
        // Colour row 2, entry 1 stores code "2" (see SettingTest), which the rebuilt Semua must
        // show as blue.
        SettingTest.choose(setting, 2, 1);
        semua = Robolectric.buildActivity(Semua.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals(Color.BLUE, teks(semua).getCurrentTextColor());
    }
}
