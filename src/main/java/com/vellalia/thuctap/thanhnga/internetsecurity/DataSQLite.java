/*
 * Copies a database from the app's assets to the database path when no file exists there yet, then
 * opens it. Later calls find the file and open the existing copy, so changes made to it are kept
 * rather than replaced by the asset.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the assets, copied to the database path on first run.
 */
public class DataSQLite {

    public static SQLiteDatabase initDatabase(Context context, String databaseName) {
        File file = context.getDatabasePath(databaseName);
        if (!file.exists()) {
            // The databases directory may not exist before first use, and FileOutputStream cannot
            // create missing parent directories.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(databaseName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                // A missing asset or a failed copy reaches the caller as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
        // The same name resolves to the same file as getDatabasePath above, so this opens the copy
        // just written.
        return context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
    }
}
