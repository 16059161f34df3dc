/*
 * Robolectric tests for the TranslateActivity fragment that MainActivity places in R.id.container.
 * withScreen launches MainActivity, looks the fragment up, waits until its article list has rows,
 * and then runs the test body on the main thread. The tests act through the fragment's binding and
 * run the main looper after each action, so queued work lands before the assertions. Translations
 * come from TranslateServer's word list, and member-only actions depend on MemberUtils.member,
 * which unpaid() clears after every test. Screens that the fragment starts are read back from the
 * shadow application's nextStartedActivity.
 */
package com.example.module_yd_translate.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.module_yd_translate.MainActivity
import com.example.module_yd_translate.R
import com.example.module_yd_translate.databinding.FyItemStyle1Binding
import com.example.module_yd_translate.db2.detail.ActicleDetialsActivity
import com.example.module_yd_translate.db2.english_bottom
import com.fwlst.lib_base.member.MemberUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class TranslateActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun unpaid() {
        // Resets the shared flag so that a test which made itself a member cannot let a later test
        // open member-only content.
        MemberUtils.member = false
    }

    /** Waits, running the main looper, until the screen's articles are loaded off the main thread. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs whatever background work has posted to the main thread, and the short
            // sleep gives that work time to progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun withScreen(block: (TranslateActivity) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as TranslateActivity
            // Rows appear only after the articles load, and most tests read getChildAt(0), so at
            // least one laid-out row is needed.
            waitUntil { screen.binding.rvList.childCount > 0 }
            block(screen)
        }
    }

    private fun translate(screen: TranslateActivity, text: String) {
        screen.binding.etContent.setText(text)
        screen.binding.ivTranslate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun translatesTypedText() = withScreen { screen ->
        translate(screen, "Good morning, my friend")
        val b = screen.binding
        assertEquals(View.VISIBLE, b.clTrans.visibility)
        assertEquals("英语", b.tvLangFrom.text)
        assertEquals(View.GONE, b.pbWait.visibility)
        assertEquals(View.VISIBLE, b.clTransResult.visibility)
        // Traced: the text splits on whitespace into Good, morning,, my and friend. Lowercasing
        // and stripping non-letters gives good, morning, my and friend, which map to 好, 早上, 我的 and
        // 朋友 and are joined with no separator.
        assertEquals("好早上我的朋友", b.tvTransResult.text.toString())
    }

    @Test
    fun blankInputOnlyShowsTheConfig() = withScreen { screen ->
        translate(screen, "   ")
        assertEquals(View.VISIBLE, screen.binding.clTrans.visibility)
        assertEquals(View.GONE, screen.binding.pbWait.visibility)
        assertEquals(View.GONE, screen.binding.clTransResult.visibility)
    }

    @Test
    fun unknownTextToastsFailure() = withScreen { screen ->
        translate(screen, "xyzzy plugh")
        assertTrue(ShadowToast.showedCustomToast("翻译失败", android.R.id.message))
        assertEquals(View.GONE, screen.binding.pbWait.visibility)
        assertEquals(View.GONE, screen.binding.clTransResult.visibility)
    }

    @Test
    fun listsTheArticles() = withScreen { screen ->
        val rv = screen.binding.rvList
        assertEquals(6, rv.adapter!!.itemCount)
        val row = FyItemStyle1Binding.bind(rv.getChildAt(0))
        val first = screen.adapterActicleLately.currentList.first()
        assertEquals(first.title, row.tvTitle.text)
        // The row's text is the ch_pra of the first object in the article's JSON content; for
        // content [{"en_pra":"e","ch_pra":"c1"}] that is c1.
        assertEquals(Gson().fromJson(first.content, JsonArray::class.java)[0].asJsonObject["ch_pra"].asString, row.tvcontent.text)
        assertTrue(row.ivPic.drawable != null)
    }

    @Test
    fun moreThanTenArticlesGiveTenRows() = withScreen { screen ->
        screen.initDataList((1..12).map { english_bottom("t$it", """[{"en_pra":"e","ch_pra":"c$it"}]""") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, screen.binding.rvList.adapter!!.itemCount)
    }

    @Test
    fun memberOpensTheArticle() = withScreen { screen ->
        MemberUtils.member = true
        val title = screen.adapterActicleLately.currentList.first().title
        screen.binding.rvList.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActicleDetialsActivity::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("title"))
        ActivityScenario.launch<ActicleDetialsActivity>(intent).onActivity { detail ->
            val column = (detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            waitUntil { column.childCount > 0 }
            assertEquals(title, (column.getChildAt(0) as TextView).text)
            assertEquals(3, column.childCount)
        }
    }

    @Test
    fun unpaidOpensNoArticle() = withScreen { screen ->
        screen.binding.rvList.getChildAt(0).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun photoButtonOpensTakePicture() = withScreen { screen ->
        screen.binding.ivTakePhoto.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TakepictureActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<TakepictureActivity>(intent).onActivity {
            assertEquals("拍照翻译", (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        }
    }

    @Test
    fun positionsPastAHeaderMapToItems() = withScreen { screen ->
        val adapter = screen.adapterActicleLately
        // The header takes adapter position 0, which shifts every article down by one.
        adapter.addHeader(FyItemStyle1Binding.inflate(screen.layoutInflater))
        val rv = screen.binding.rvList
        // Measuring and laying out by hand, 5000 px tall, makes the RecyclerView create holders
        // past the first rows before position 3 is looked up.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 5000)
        val holder = rv.findViewHolderForLayoutPosition(3)!!
        // Layout position 3, minus the one header row, gives item index 2.
        assertEquals(2, adapter.getBindPosition(holder))
        assertEquals(adapter.currentList[2].title, FyItemStyle1Binding.bind(holder.itemView).tvTitle.text)
    }
}
