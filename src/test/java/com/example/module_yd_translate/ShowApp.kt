/*
 * Launches one activity under Robolectric and prints an indented outline of its visible text. The
 * target comes from the activity system property, or else from the launcher intent. After the main
 * looper has run for a while, dump walks the view tree. Wherever a Compose host view appears, it
 * switches to the Compose semantics tree.
 */
package com.example.module_yd_translate

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * "Runs the app" without an emulator: launches the launcher activity under Robolectric and prints
 * what is on its screen (views and Compose). Not matched by Surefire's default includes, so it only
 * runs when asked for:  mvn -q test -Dtest=ShowApp   (optionally -Dactivity=com.example.module_yd_translate.second.activity.ReadEnglishAssetsActivity)
 */
@RunWith(AndroidJUnit4::class)
class ShowApp {
    @Test
    fun show() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = System.getProperty("activity")?.let { android.content.Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            scenario.onActivity { activity ->
                println("=== ${activity.javaClass.name}: ${activity.title} ===")
                dump(activity.window.decorView, "")
            }
        }
    }

    private fun dump(v: View, indent: String) {
        // Returning here also skips every child of an invisible or gone view.
        if (v.visibility != View.VISIBLE) return
        when {
            // The unmerged semantics tree is used so each text is printed from the node that owns
            // it.
            v is ViewRootForTest -> dump(v.semanticsOwner.unmergedRootSemanticsNode, indent)
            // An empty field prints its hint inside brackets, or empty brackets when it has no
            // hint.
            v is EditText -> println("$indent[${v.text.ifEmpty { v.hint ?: "" }}]")
            v is TextView -> if (v.text.isNotEmpty()) println("$indent${v.text}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun dump(node: SemanticsNode, indent: String) {
        val c = node.config
        c.getOrNull(SemanticsProperties.Text)?.let { println("$indent${it.joinToString(" ")}") }
        // Images appear only through their content description, marked so they can be told apart
        // from text.
        c.getOrNull(SemanticsProperties.ContentDescription)?.let { println("$indent(image: ${it.joinToString(" ")})") }
        node.children.forEach { dump(it, "$indent  ") }
    }
}
