/*
 * Room database exposing a single DAO, for saved quotes, through savedQuoteDao.
 */
package com.rennenex.fonts.stylishletters.DataEntity;

import androidx.room.RoomDatabase;

import data.SavedQuoteDao;

public abstract class LettersDatabaseClass extends RoomDatabase {
    public abstract SavedQuoteDao savedQuoteDao();
}
