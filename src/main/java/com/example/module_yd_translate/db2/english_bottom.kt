/*
 * Declares the article table, its two queries and the process-wide database that holds them.
 * Paragraphs live inside each row as JSON text rather than in a table of their own. The
 * companion's get() builds the database once through assetFilledDatabase, so the table is seeded
 * from english_bottom.json when the file is first created.
 */
package com.example.module_yd_translate.db2

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase

/** One article: its title, and its paragraphs as a JSON array of [ContentBeanItem]. */
@Entity(tableName = "english_bottom")
data class english_bottom(@PrimaryKey val title: String, val content: String)

/** One paragraph, in English and in Chinese. */
data class ContentBeanItem(val en_pra: String, val ch_pra: String)

@Dao
interface EnglishBottomDao {
    @Query("SELECT * FROM english_bottom")
    fun getAll(): List<english_bottom>

    @Query("SELECT * FROM english_bottom WHERE title = :title")
    fun getByTitle(title: String): english_bottom?
}

/** The articles, filled from assets/english_bottom.json when the database is made. */
@Database(entities = [english_bottom::class], version = 1, exportSchema = false)
abstract class EnglishBottomDatabase : RoomDatabase() {
    abstract fun dao(): EnglishBottomDao

    companion object {
        @Volatile
        private var instance: EnglishBottomDatabase? = null

        /**
         * The volatile read skips the lock once the instance exists. The second check inside the
         * lock stops two racing first calls from building two databases.
         */
        fun get(context: Context): EnglishBottomDatabase = instance ?: synchronized(this) {
            instance ?: assetFilledDatabase(context, EnglishBottomDatabase::class.java, "english_bottom").also { instance = it }
        }
    }
}
