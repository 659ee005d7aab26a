/*
 * Loads every Contentweb row into a list of Exeam items, then fills a list view with labels from a
 * string array resource instead of from that query. Tapping a label starts MainActivity with the
 * label's index under the "file" extra. The same tap then asks the banner view in this layout to
 * load an ad. The database is closed in onCreate right after the cursor is read, so no handle
 * stays open once the screen is built.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class danhsach extends AppCompatActivity {

        private AdView adView1;
        private ArrayList<Exeam> list;
        SQLiteDatabase database;
        ListView lvds;
        String DATABASE_NAME = "internet_security.db";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_danhsach);
            database = DataSQLite.initDatabase(this,DATABASE_NAME);

            Cursor cursor = database.rawQuery("SELECT * FROM Contentweb", null);
            // list la arraylist chua cac du lieu lay tu table
            list = new ArrayList<>();
            // Columns 1 and 2 become the title and content of each item, and items keep the order
            // the query returns.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String ten = cursor.getString(1);
                String noidung = cursor.getString(2);
                list.add(new Exeam(ten, noidung));
            }
            cursor.close();
            database.close();

            // hiển thị dữ liệu trong listview
            lvds = findViewById(R.id.lvds);

            // The shown labels come from this resource array, so its order decides which index
            // each tap sends, such as 2 for the third label.
            String myResArray[] = getResources().getStringArray(R.array.array);
            List<String> myResArrayList = Arrays.asList(myResArray);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,myResArrayList);
            lvds.setAdapter(adapter);
            lvds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent myIntent = new Intent(danhsach.this, MainActivity.class);
                    myIntent.putExtra("file", position);
                    danhsach.this.startActivity(myIntent);
                    // The banner is looked up and loaded only after a tap, and each tap builds and
                    // sends a new ad request.
                    adView1 = findViewById(R.id.adView1);
                    // Create an ad request.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Start loading the ad in the background.
                    adView1.loadAd(adRequest);

                }
            });

        }
}
