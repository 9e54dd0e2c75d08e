/*
 * Concrete Room database for the single SavedQuote table. It supplies the open delegate, an
 * invalidation tracker that watches only that table, and a DAO created on first request. It
 * declares no type converters and no auto-migrations.
 */
package com.rennenex.fonts.stylishletters.DataEntity;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LettersDatabaseClass_Impl extends LettersDatabaseClass {
    // Volatile so a thread that reads it outside the lock sees a fully built DAO.
    public volatile SavedQuoteDao_Impl _savedQuoteDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new LettersDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views, so only SavedQuote is tracked for
        // changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "SavedQuote");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "SavedQuote");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SavedQuoteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public SavedQuoteDao savedQuoteDao() {
        // Double-checked locking: later calls are served by the lock-free read, and the second
        // check inside the lock keeps two threads from each building a DAO, so every caller gets
        // the same instance.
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
