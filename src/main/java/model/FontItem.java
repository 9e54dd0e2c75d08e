/*
 * Room entity for the SavedQuote table, with a generated integer id.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved text: a row of the SavedQuote table. As a font row of the process-text list it carries
 * the font's index as id and the styled text as encodedString.
 */
@Entity(tableName = "SavedQuote")
public class FontItem {
    /**
     * Inserting a row with id zero lets Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String encodedString;
}
