/*
 * Shows a text view styled from the "Setting" preferences file (asset font path, size in sp,
 * colour code) and has a menu item that opens Setting. The style is read only in onCreate, so a
 * change shows once a new Semua is created, as the tests do with the intent Setting starts.
 */
package com.taltetro.aqidahthahawiyahAR;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Semua extends AppCompatActivity {
    TextView teks;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semua);

        // Setting writes "fonts", "size" and "warna" into this file. A key that is absent, as after
        // a reset, keeps the default given here.
        sharedpreferences = getSharedPreferences("Setting", Context.MODE_PRIVATE);
        teks = (TextView)findViewById(R.id.teks);

        // With no stored path the typeface from the layout stays in place.
        String fonts = sharedpreferences.getString("fonts", null);
        if (fonts != null){
            teks.setTypeface(Typeface.createFromAsset(getAssets(), fonts));
        }
        // The stored int is read as sp, so the default is 18 sp, not 18 pixels.
        teks.setTextSize(TypedValue.COMPLEX_UNIT_SP, sharedpreferences.getInt("size", 18));

        // "1", "2" and "3" are the colours of color_array in order: hitam, biru, hijau.
        String warna = sharedpreferences.getString("warna", "1");
        // Any code other than "2" or "3", including the default "1", falls through to black. For
        // example, "3" gives rgb(0, 100, 0).
        if (warna.equals("2")){
            teks.setTextColor(Color.BLUE);
        }else if (warna.equals("3")){
            teks.setTextColor(Color.rgb(0, 100, 0));
        }else{
            teks.setTextColor(Color.BLACK);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_semua, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Semua does not finish here, so it stays under Setting on the back stack. Other items are
        // left to the superclass.
        if (item.getItemId() == R.id.action_setting){
            Intent i = new Intent (getApplicationContext(), Setting.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
