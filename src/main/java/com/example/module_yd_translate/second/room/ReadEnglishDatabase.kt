/*
 * The process-wide Room database of reading books. It is built on the first get() and seeded from
 * read_english_book.json when its file is first created. The lock and the second null check keep
 * two racing first calls from building two instances.
 */
package com.example.module_yd_translate.second.room

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.module_yd_translate.db2.assetFilledDatabase
import com.example.module_yd_translate.second.room.dao.ReadEnglishBookDao
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity

/** The reading books, filled from assets/read_english_book.json when the database is made. */
@Database(entities = [ReadEnglishBookEntity::class], version = 1, exportSchema = false)
abstract class ReadEnglishDatabase : RoomDatabase() {
    abstract fun dao(): ReadEnglishBookDao

    companion object {
        @Volatile
        private var instance: ReadEnglishDatabase? = null

        fun get(context: Context): ReadEnglishDatabase = instance ?: synchronized(this) {
            instance ?: assetFilledDatabase(context, ReadEnglishDatabase::class.java, "read_english_book").also { instance = it }
        }
    }
}
