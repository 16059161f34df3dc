/*
 * Opens a book's text from the assets and shows it under its title in a scrollable Compose column.
 * start() packs the book's title and uId into an explicit intent. onCreate reads those extras,
 * loads the whole file before setting any content, and then composes both texts.
 */
package com.example.module_yd_translate.second.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity

/**
 * Reads a book: its title and its text, from the asset books/<uId>.txt (aapt takes no
 * asset named in Chinese, so the file is named after the book's key, not its title).
 */
class ReadEnglishAssetsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title").orEmpty()
        // A missing uId extra reads books/0.txt. open() throws if the file is absent, so the
        // screen never composes.
        val text = assets.open("books/${intent.getIntExtra("uId", 0)}.txt").reader().use { it.readText() }
        setContent {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp)) {
                Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(text, Modifier.padding(top = 16.dp))
            }
        }
    }

    companion object {
        /**
         * uId is the only link from a book row to its text file, and the title travels only for
         * display.
         */
        fun start(context: Context, type: Int, book: ReadEnglishBookEntity) {
            context.startActivity(
                Intent(context, ReadEnglishAssetsActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("title", book.read_book_title)
                    .putExtra("uId", book.uId)
            )
        }
    }
}
