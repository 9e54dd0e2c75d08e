/*
 * Runs the DAO's two queries through DBUtil.performBlocking on the given database. insert binds
 * name and encodedString inside a write transaction. fonts steps through every row in id order and
 * builds a FontItem for each. Statements are closed in finally blocks, so a failing step still
 * releases them.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.FontItem;

/** Hand-written in the shape Room's compiler gives a DAO. */
public final class SavedQuoteDao_Impl implements SavedQuoteDao {
    private final RoomDatabase __db;

    public SavedQuoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insert(FontItem item) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // id is left out so AUTOINCREMENT assigns it; the passed item's id is not updated.
            SQLiteStatement statement = connection.prepare("INSERT INTO `SavedQuote` (`name`,`encodedString`) VALUES (?,?)");
            try {
                bindNullable(statement, 1, item.name);
                bindNullable(statement, 2, item.encodedString);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public List<FontItem> fonts() {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM SavedQuote ORDER BY id");
            try {
                List<FontItem> result = new ArrayList<>();
                while (statement.step()) {
                    FontItem item = new FontItem();
                    // Columns are read by position, in table order: id, name, encodedString. The
                    // cast keeps only the low 32 bits of ids beyond the Int range.
                    item.id = (int) statement.getLong(0);
                    item.name = statement.isNull(1) ? null : statement.getText(1);
                    item.encodedString = statement.isNull(2) ? null : statement.getText(2);
                    result.add(item);
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * A null value becomes SQL NULL, which fonts() reads back as null.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
