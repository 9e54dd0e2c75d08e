/*
 * Room DAO for the SavedQuote table: insert adds a FontItem, and fonts() returns every row by
 * ascending id.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.FontItem;

@Dao
public interface SavedQuoteDao {
    @Insert
    void insert(FontItem item);

    @Query("SELECT * FROM SavedQuote ORDER BY id")
    List<FontItem> fonts();
}
