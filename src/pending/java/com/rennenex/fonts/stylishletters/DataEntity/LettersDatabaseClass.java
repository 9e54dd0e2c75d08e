package com.rennenex.fonts.stylishletters.DataEntity;

import data.SavedQuoteDao;

import x3.m_2;

/**
 * Database exposing the DAO for saved quotes. LettersDatabaseClass_Impl is the concrete class.
 */
public abstract class LettersDatabaseClass extends m_2 {
    public abstract SavedQuoteDao savedQuoteDao();
}
