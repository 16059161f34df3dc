// Stand-in for the word module (another module of the program, not here): a word book.
package com.ll.module_word_english_ll.data.model

data class Classification(val title: String, val cover: Int, val level: String)
