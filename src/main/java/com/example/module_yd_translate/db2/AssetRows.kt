/*
 * Seeds a Room database from a JSON asset when its file is first created. The creation callback
 * parses the whole array in memory and turns each object into one row. It throws if the asset is
 * not an array of objects.
 */
package com.example.module_yd_translate.db2

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.JsonParser

/**
 * Inserts the rows of a JSON array in the app's assets into a table: each object's keys are
 * columns; a value that is an array or object is stored as its JSON text.
 */
private fun SupportSQLiteDatabase.insertAssetRows(context: Context, table: String, asset: String) {
    val rows = context.assets.open(asset).reader().use { JsonParser.parseReader(it) }.asJsonArray
    for (row in rows) {
        val values = ContentValues()
        for ((column, value) in row.asJsonObject.entrySet()) {
            when {
                // Arrays, objects and JSON null are not primitives, so each goes in as its JSON
                // text; a null becomes the string null.
                !value.isJsonPrimitive -> values.put(column, value.toString())
                // Numbers go in as Long. Strings and booleans reach the last branch and go in as
                // text.
                value.asJsonPrimitive.isNumber -> values.put(column, value.asLong)
                else -> values.put(column, value.asString)
            }
        }
        // A later object with an earlier primary key overwrites that row.
        insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }
}

/** The Room database "<table>.db", filled from the asset "<table>.json" when it is made. */
fun <T : RoomDatabase> assetFilledDatabase(context: Context, database: Class<T>, table: String): T =
    Room.databaseBuilder(context.applicationContext, database, "$table.db")
        .addCallback(object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) = db.insertAssetRows(context, table, "$table.json")
        })
        .build()
