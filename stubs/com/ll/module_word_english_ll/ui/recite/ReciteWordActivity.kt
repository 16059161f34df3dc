// Stand-in for the word module's screen (another module of the program, not here).
package com.ll.module_word_english_ll.ui.recite

import android.content.Context
import android.content.Intent
import com.ll.module_word_english_ll.ui.ModuleScreen

class ReciteWordActivity : ModuleScreen() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, ReciteWordActivity::class.java))
    }
}
