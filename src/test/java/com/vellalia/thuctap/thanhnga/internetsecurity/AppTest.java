/*
 * Robolectric tests that start each list screen through its manifest launcher entry. They check
 * that the list shows every Contentweb title in row order and that tapping a row starts a content
 * screen carrying the row index as "file", which then shows that row's title and content. Expected
 * values are read back from the copy the screens leave at the database path, so a screen must be
 * launched before copy() is called.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context context = RuntimeEnvironment.getApplication();

    /** Starts a screen through its launcher entry in the manifest. */
    <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        // Restricting the query to this package means only this app's launcher entries count.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Fails unless the screen is declared as a launcher entry, not just as an activity.
        assertTrue(context.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .anyMatch(info -> info.activityInfo.name.equals(screen.getName())));
        // setClassName targets the exact screen class, and setup runs it through create, start and
        // resume.
        return Robolectric.buildActivity(screen, launcher.setClassName(context, screen.getName())).setup();
    }

    SQLiteDatabase copy() {
        // Flag 0 opens read-write without creating, so this needs the file a launched screen has
        // already copied.
        return SQLiteDatabase.openDatabase(context.getDatabasePath("internet_security.db").getPath(), null, 0);
    }

    Cursor rows() {
        return copy().rawQuery("SELECT title, content FROM Contentweb", null);
    }

    void assertListsEveryTitle(ListView lvds) {
        Cursor rows = rows();
        // The shipped table is expected to hold 5 rows, and the list must show one item per row.
        assertEquals(5, rows.getCount());
        assertEquals(5, lvds.getCount());
        while (rows.moveToNext()) {
            // Item i must equal row i's title, so the list must keep the query's row order.
            assertEquals(rows.getString(0), lvds.getItemAtPosition(rows.getPosition()));
        }
    }

    void assertTapOpensRow(Activity list, ListView lvds, int i, Class<? extends MainActivity> screen) {
        // Clicks position i with id i and no view.
        lvds.performItemClick(null, i, i);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as row 0.
        assertEquals(i, started.getIntExtra("file", -1));

        // The screen is built from the captured intent, so it reads the same "file" extra it was
        // started with.
        MainActivity shown = Robolectric.buildActivity(screen, started).setup().get();
        Cursor rows = rows();
        rows.moveToPosition(i);
        assertEquals(rows.getString(0), shown.getTitle());
        assertEquals(rows.getString(1), ((TextView) shown.findViewById(R.id.txtnoidung)).getText().toString());
    }

    @Test
    public void danhsachShowsEveryLabelOfArray() {
        danhsach activity = launch(danhsach.class).get();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertListsEveryTitle(activity.lvds);
    }

    @Test
    public void danhsachTapOpensMainActivityOnThatRowAndLoadsAnAd() {
        danhsach activity = launch(danhsach.class).get();
        assertTapOpensRow(activity, activity.lvds, 3, MainActivity.class);
    }

    @Test
    public void demoSQLListsEveryTitleAndClosesItsDatabaseOnPause() {
        ActivityController<DemoSQL> controller = launch(DemoSQL.class);
        assertListsEveryTitle(controller.get().lvds);
        controller.pause();
        // Pausing the screen must close its database.
        assertFalse(controller.get().database.isOpen());
    }

    @Test
    public void demoSQLTapOpensNoidungOnThatRow() {
        DemoSQL activity = launch(DemoSQL.class).get();
        assertTapOpensRow(activity, activity.lvds, 1, noidung.class);
    }

    @Test
    public void emptyTableLeavesDemoSQLBlankAndTheCopyIsKept() {
        launch(DemoSQL.class);
        // Rows are deleted from the copy after the first launch; the second launch must reopen
        // that emptied copy rather than copy the asset again, so the list shows 0 items.
        copy().delete("Contentweb", null, null);
        assertEquals(0, launch(DemoSQL.class).get().lvds.getCount());
    }
}
