// Stand-in for the word module's screen (another module of the program, not here).
package com.ll.module_word_english_ll.ui.update

import android.content.Context
import android.content.Intent
import com.ll.module_word_english_ll.ui.ModuleScreen

class UpdatePlanActivity : ModuleScreen() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, UpdatePlanActivity::class.java))
    }
}
