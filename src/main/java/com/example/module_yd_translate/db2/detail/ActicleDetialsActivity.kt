/*
 * Builds a plain scrolling column in code and fills it once the article has been read from Room.
 * The lookup runs on the IO dispatcher, and the views are added after lifecycleScope resumes on
 * the main thread. The stored content is JSON text that Gson decodes into English and Chinese
 * paragraph pairs.
 */
package com.example.module_yd_translate.db2.detail

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.example.module_yd_translate.db2.ContentBeanItem
import com.example.module_yd_translate.db2.EnglishBottomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One article, found by the "title" extra: its title, then each paragraph in English and in
 * Chinese.
 */
class ActicleDetialsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        setContentView(ScrollView(this).apply { addView(column) })
        // A missing extra is looked up as an empty title instead of null.
        val title = intent.getStringExtra("title").orEmpty()
        lifecycleScope.launch {
            val article = withContext(Dispatchers.IO) {
                EnglishBottomDatabase.get(this@ActicleDetialsActivity).dao().getByTitle(title)
            } ?: return@launch
            column.addView(TextView(this@ActicleDetialsActivity).apply { text = article.title; textSize = 20f })
            val paragraphs: List<ContentBeanItem> =
                Gson().fromJson(article.content, object : TypeToken<List<ContentBeanItem>>() {}.type)
            for (p in paragraphs) {
                // Each paragraph gets one TextView: the English line, the Chinese line, then a
                // trailing newline that spaces it from the next.
                column.addView(TextView(this@ActicleDetialsActivity).apply { text = "${p.en_pra}\n${p.ch_pra}\n" })
            }
        }
    }
}
