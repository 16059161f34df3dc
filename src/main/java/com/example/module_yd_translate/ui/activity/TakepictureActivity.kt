/*
 * A screen whose only content is one TextView with the take_picture string. start() launches it
 * with an explicit intent that carries no extras.
 */
package com.example.module_yd_translate.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.module_yd_translate.R

/**
 * The take-picture screen of photo translation. This machine has no camera, so it shows its
 * title only.
 */
class TakepictureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is built in code, so no layout resource is inflated.
        setContentView(TextView(this).apply { setText(R.string.take_picture) })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TakepictureActivity::class.java))
        }
    }
}
