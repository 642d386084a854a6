package com.in.AgenciesBilling.Local;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter registered on RoomDb. Date columns are stored as epoch milliseconds. Both
 * directions map null to null, so a NULL column reads back as a null Date.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
