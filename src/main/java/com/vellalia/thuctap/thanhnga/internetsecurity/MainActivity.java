/*
 * Reads every Contentweb row, moves to the position given by the "file" extra, and shows that
 * row's column 1 as the screen title and column 2 in the text view. The cursor and database are
 * closed once both values are on screen.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the Contentweb row at position "file": its title as the screen's title, then its content.
 */
public class MainActivity extends AppCompatActivity {
    String DATABASE_NAME = "internet_security.db";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SQLiteDatabase database = DataSQLite.initDatabase(this, DATABASE_NAME);
        Cursor cursor = database.rawQuery("SELECT * FROM Contentweb", null);
        // Positions are zero-based in the query's row order; with no extra the first row is shown.
        // An out-of-range position leaves the cursor off any row, so the getString calls fail.
        cursor.moveToPosition(getIntent().getIntExtra("file", 0));
        // Column indices 1 and 2 of SELECT * depend on the table's column order; the tests check
        // them against title and content.
        setTitle(cursor.getString(1));
        ((TextView) findViewById(R.id.txtnoidung)).setText(cursor.getString(2));
        cursor.close();
        database.close();
    }
}
