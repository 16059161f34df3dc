// Stand-in for the word module's screens (another module of the program, not here): each opens
// and shows its name, and the word list state it was given.
package com.ll.module_word_english_ll.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

open class ModuleScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = listOfNotNull(javaClass.simpleName, intent.getStringExtra("state")).joinToString(" ")
        })
    }
}
