/*
 * Room access to the book table. getAll emits again after every write, ordered by read_book_sort
 * with uId breaking ties. update matches rows by primary key.
 */
package com.example.module_yd_translate.second.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReadEnglishBookDao {
    @Query("SELECT * FROM read_english_book ORDER BY read_book_sort, uId")
    fun getAll(): Flow<List<ReadEnglishBookEntity>>

    @Update
    fun update(book: ReadEnglishBookEntity)
}
