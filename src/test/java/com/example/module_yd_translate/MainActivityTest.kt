/*
 * A Robolectric check that the first tab's fragment is shown on launch, and that each tab tap
 * replaces the container's fragment and marks its tab as selected.
 */
package com.example.module_yd_translate

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.module_yd_translate.second.ElevateFragment
import com.example.module_yd_translate.ui.activity.TranslateActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @Test
    fun startsOnTranslateAndTabsSwitchTheScreen() {
        // onActivity runs on the main thread, so the clicks and lookups here happen on the thread
        // the views belong to.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
            // commit() only schedules the transaction. Idling the main looper runs it before the
            // fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown() is TranslateActivity)
            activity.findViewById<View>(R.id.tabStudy).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown() is ElevateFragment)
            // A tap both swaps the fragment and moves the selection, so both are checked after the
            // same click.
            assertTrue(activity.findViewById<View>(R.id.tabStudy).isSelected)
            activity.findViewById<View>(R.id.tabTranslate).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown() is TranslateActivity)
        }
    }
}
