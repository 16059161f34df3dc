// Stand-in for the word module's word lists (another module of the program, not here).
package com.ll.module_word_english_ll.ui.word

import android.content.Context
import android.content.Intent
import com.ll.module_word_english_ll.ui.ModuleScreen

enum class WordListState { AlreadyStudy, WaitStudy, RecordStudy }

class WordListActivity : ModuleScreen() {
    companion object {
        fun start(context: Context, state: WordListState) =
            context.startActivity(Intent(context, WordListActivity::class.java).putExtra("state", state.name))
    }
}
