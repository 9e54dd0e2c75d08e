package com.rennenex.fonts.stylishletters.DataEntity;

import androidx.room.InvalidationTracker;

import data.LettersDatabaseOpenDelegate;
import data.SavedQuoteDao;
import data.SavedQuoteDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x3.o_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LettersDatabaseClass_Impl extends LettersDatabaseClass {
    public volatile SavedQuoteDao_Impl _savedQuoteDao;

    @Override
    public o_2 e() {
        return new LettersDatabaseOpenDelegate(this);
    }

    @Override
    public InvalidationTracker d() {
        // Invalidation tracks only the "SavedQuote" table, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "SavedQuote");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> k() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // SavedQuoteDao needs no type converters.
        _typeConvertersMap.put(SavedQuoteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> j() {
        // No auto migration specs are declared, and no auto migrations are returned below.
        final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List g(
            final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    // Double-checked locking. The volatile field makes the unlocked read see a fully built DAO,
    // and the lock ensures at most one instance is ever created.
    @Override
    public SavedQuoteDao savedQuoteDao() {
        if (_savedQuoteDao != null) {
            return _savedQuoteDao;
        } else {
            synchronized(this) {
                if(_savedQuoteDao == null) {
                    _savedQuoteDao = new SavedQuoteDao_Impl(this);
                }
                return _savedQuoteDao;
            }
        }
    }
}
