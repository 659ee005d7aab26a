/*
 * Reads every row of the Contentweb table into a list of Exeam items, shows their titles in a list
 * view, and opens the noidung screen for the tapped row. onCreate must bind the list view through
 * initWiget before loadDatatoView sets its adapter. The database handle opened in onCreate is
 * closed when the activity pauses.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class DemoSQL extends Activity{
    SQLiteDatabase database;
    ListView lvds;
    private ArrayList<Exeam> list;
    String DATABASE_NAME = "internet_security.db";


     @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danhsach);
        initWiget();
        database = DataSQLite.initDatabase(this,DATABASE_NAME);

        Cursor cursor = database.rawQuery("SELECT * FROM Contentweb", null);
        list = new ArrayList<>();

        // list la arraylist chua cac du lieu lay tu table
        list.clear();
        // Column 1 is read as the title and column 2 as the content, and column 0 is skipped. With
        // three rows, i runs from 0 to 2 and the list ends with three items in query order.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            String ten = cursor.getString(1);
            String noidung = cursor.getString(2);
            list.add(new Exeam(ten, noidung));
        }
        cursor.close();
        Log.e("MyTag", "abc:" + list.size());
        loadDatatoView();

    }
    private void loadDatatoView() {
        List<String> myResArrayList = new ArrayList<>();
        for (int i = 0 ; i < list.size();i++)
        {
            // Only titles go to the adapter, so adapter row i matches list item i and the i-th
            // query row.
            myResArrayList.add(list.get(i).getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,myResArrayList);
        lvds.setAdapter(adapter);
        lvds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent myIntent = new Intent(DemoSQL.this, noidung.class);
                // The tapped index is sent under the key "file", not a table id, so the first
                // title sends 0.
                myIntent.putExtra("file", position);
                DemoSQL.this.startActivity(myIntent);
            }
        });

    }

    // khoi tao
    private void initWiget() {
        lvds = findViewById(R.id.lvds);
    }


    @Override
    protected void onPause() {
        database.close();
        super.onPause();
    }
}
