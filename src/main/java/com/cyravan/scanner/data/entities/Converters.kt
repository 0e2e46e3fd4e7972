/*
 * Converts Date values to epoch milliseconds for Room storage and back, passing null through
 * unchanged in both directions.
 */
package com.cyravan.scanner.data.entities

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return (date?.time)
    }
}
