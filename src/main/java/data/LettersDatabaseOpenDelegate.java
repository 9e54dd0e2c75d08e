/*
 * Gives Room the SavedQuote schema at version 1. createAllTables and dropAllTables run the DDL,
 * the lifecycle hooks do nothing, and validation accepts any existing schema. database is stored,
 * but nothing here reads it.
 */
package data;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.rennenex.fonts.stylishletters.DataEntity.LettersDatabaseClass_Impl;

/** Creates and checks the SavedQuote table, in the shape Room's compiler gives an open delegate. */
public final class LettersDatabaseOpenDelegate extends RoomOpenDelegate {
    public final LettersDatabaseClass_Impl database;

    public LettersDatabaseOpenDelegate(LettersDatabaseClass_Impl database) {
        super(1, "6f649ab3361150273a10371f15304ff5", "6f649ab3361150273a10371f15304ff5");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // SavedQuoteDao_Impl's SELECT * reads the columns by position, in this order: id, name,
        // encodedString. IF NOT EXISTS makes a repeat call a no-op.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SavedQuote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `encodedString` TEXT)");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SavedQuote`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Reports the schema as valid without inspecting the table, so a table of another shape is
        // opened as it is.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
