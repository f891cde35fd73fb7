/*
 * Declares a Room database at schema version 4 over six entity classes, with three converter
 * classes for column values. It exposes three abstract DAO accessors that the concrete subclass
 * implements.
 */
package jp.co.valvilio.beauty.android.io.db.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import jp.co.valvilio.beauty.android.io.db.converters.TagConverter;

import unnamed.LocalStore;
import unnamed.ItemInfo;
import unnamed.HistoryEntity;
import unnamed.LocationDao;
import unnamed.AreaEntity;
import unnamed.BrowsingHistoryEntity;
import unnamed.JapanDateFormatter;
import unnamed.LocationEntity;
import unnamed.FreeWordDao;
import unnamed.CommonTypeConverters;
import unnamed.FreeWordEntity;

/**
 * This version must equal the one the implementing class passes to its open-helper delegate.
 */
@Database(entities = {ItemInfo.class, HistoryEntity.class, AreaEntity.class, FreeWordEntity.class, LocationEntity.class, BrowsingHistoryEntity.class}, version = 4)
@TypeConverters({JapanDateFormatter.class, TagConverter.class, CommonTypeConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    public abstract LocalStore getHistoryDao();

    public abstract FreeWordDao getFreeWordDao();

    public abstract LocationDao getLocationDao();
}
