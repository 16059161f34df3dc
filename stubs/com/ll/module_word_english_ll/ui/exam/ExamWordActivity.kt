// Stand-in for the word module's screen (another module of the program, not here).
package com.ll.module_word_english_ll.ui.exam

import android.content.Context
import android.content.Intent
import com.ll.module_word_english_ll.ui.ModuleScreen

class ExamWordActivity : ModuleScreen() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, ExamWordActivity::class.java))
    }
}
