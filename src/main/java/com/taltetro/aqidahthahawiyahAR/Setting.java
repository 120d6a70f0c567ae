/*
 * Activity that shows a list of display settings, read from string-array resources, and saves the
 * user's choice to the private "Setting" preferences file. onCreate must load the preferences
 * handle and all four arrays before isiLV attaches the list listener, because every click handler
 * reads them. Tapping a row opens a choice dialog (font, size or colour) or clears the file. Every
 * completed choice writes with commit, starts Semua and finishes this screen.
 */
package com.taltetro.aqidahthahawiyahAR;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Setting extends AppCompatActivity {
    /**
     * Row labels: entries 0 to 2 title the font, size and colour dialogs, and entry 3 is the toast
     * text for reset, so the resource needs at least four entries.
     */
    String [] settingArray;
    String [] fontArray;
    String [] sizeArray;
    String [] colorArray;
    ListView listView;
    /**
     * Handle to the private "Setting" file; each setter writes through it and reset empties it.
     */
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Opened before isiLV so the click handlers never see a null handle.
        sharedpreferences = getSharedPreferences("Setting", Context.MODE_PRIVATE);

        // The dialog builders take a fixed number of entries from these arrays (three fonts, five
        // sizes, three colours), so shorter resources throw ArrayIndexOutOfBoundsException when
        // the dialog opens.
        settingArray = getResources().getStringArray(R.array.array_setting);
        fontArray = getResources().getStringArray(R.array.font_array);
        sizeArray = getResources().getStringArray(R.array.size_array);
        colorArray = getResources().getStringArray(R.array.color_array);

        isiLV();
    }

    /**
     * Binds settingArray to the ListView and routes row clicks to the matching setter.
     */
    public void isiLV(){
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                settingArray);
        listView = (ListView)findViewById(R.id.list_item);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast depends on each row being a TextView, which the adapter's row layout
                // supplies.
                String item = ((TextView)view).getText().toString();
                Toast.makeText(getBaseContext(), item, Toast.LENGTH_SHORT).show();

                // The branch is picked by matching the clicked text against the first three
                // labels; any row that matches none of them ends in reset.
                if(item == settingArray[0]){
                    setFont();
                }else if (item == settingArray[1]){
                    setSize();
                }else if (item == settingArray[2]){
                    setColor();
                }else{
                    reset();
                }
            }
        });
    }

    /**
     * Offers three fonts and stores the chosen font's asset path under the key "fonts".
     */
    public void setFont(){
        // Copies only the first three fonts, so extra entries in font_array are never offered.
        final CharSequence[] items = {fontArray[0], fontArray[1], fontArray[2]};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(settingArray[0]).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getBaseContext(), items[which], Toast.LENGTH_SHORT).show();
                // The tapped entry is matched back against fontArray to pick its path; an entry
                // that matches none writes nothing and leaves this screen open.
                if (items[which] == fontArray[0]){
                    //calibri
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("fonts", "font/calibri.ttf");
                    // commit writes synchronously, so the new value is stored before the next
                    // activity starts.
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    // Finishing removes this screen from the back stack, so Back from Semua does
                    // not return here.
                    finish();
                }else if(items[which] == fontArray[1]){
                    //candara
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("fonts", "font/candara.ttf");
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == fontArray[2]){
                    //naskh
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("fonts", "font/naskh.ttf");
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Maps five size labels to integers under the key "size": position 0 stores 12, then 14, 18,
     * 22 and 27 for position 4.
     */
    public void setSize(){
        // Takes exactly the first five entries of sizeArray; fewer entries throw here.
        final CharSequence[] items = { sizeArray[0], sizeArray[1], sizeArray[2], sizeArray[3], sizeArray[4]};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(settingArray[1]).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getBaseContext(), items[which], Toast.LENGTH_SHORT).show();
                // For example, tapping the second label matches sizeArray[1] and stores 14.
                if (items[which] == sizeArray[0]){
                    //kecil
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt("size", 12);
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == sizeArray[1]){
                    //sedang
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt("size", 14);
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == sizeArray[2]){
                    //besar
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt("size", 18);
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == sizeArray[3]){
                    //besar
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt("size", 22);
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == sizeArray[4]){
                    //besar
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putInt("size", 27);
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Stores the colour choice as a string under "warna": "1", "2" or "3" for positions 0, 1 and
     * 2.
     */
    public void setColor(){
        final CharSequence[] items = { colorArray[0], colorArray[1], colorArray[2]};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(settingArray[2]).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getBaseContext(), items[which], Toast.LENGTH_SHORT).show();
                if (items[which] == colorArray[0]){
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // Saved as a string, not an int, so any reader must call getString for this
                    // key.
                    editor.putString("warna", "1");
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == colorArray[1]){
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("warna", "2");
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }else if(items[which] == colorArray[2]){
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("warna", "3");
                    editor.commit();

                    Intent i = new Intent (getApplicationContext(), Semua.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Reached for the fourth row and for any row whose text does not match the first three labels.
     */
    public void reset(){
        Toast.makeText(getApplicationContext(), settingArray[3], Toast.LENGTH_SHORT).show();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // clear removes every key in the "Setting" file, including "fonts", "size" and "warna",
        // not only the ones this screen wrote.
        editor.clear();
        editor.commit();

        // Like the setters, it goes to Semua and finishes this screen right after writing.
        Intent i = new Intent (getApplicationContext(), Semua.class);
        startActivity(i);
        finish();
    }
}
