package com.example.module_yd_translate.second.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A reading book; read_book_collect is 1 when the book is collected, else 0. */
@Entity(tableName = "read_english_book")
data class ReadEnglishBookEntity(
    @PrimaryKey val uId: Int,
    val read_book_title: String,
    val read_book_quotations: String,
    val read_book_vocabulary_min: Int,
    val read_book_collect: Int,
    val read_book_introduction: String,
    val read_book_progress: Int,
    val read_book_sort: Int
)
