/*
 * Drives the study tab of MainActivity under Robolectric on a tall screen. Each test starts from
 * empty preferences and ends with MemberUtils.member reset. It opens the tab, acts through Compose
 * semantics, and then checks either the nodes shown or the next activity the shadow application
 * recorded.
 */
package com.example.module_yd_translate.second

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.blankj.utilcode.util.SPUtils
import com.example.module_yd_translate.MainActivity
import com.example.module_yd_translate.R
import com.example.module_yd_translate.second.activity.ReadEnglishAssetsActivity
import com.example.module_yd_translate.second.room.ReadEnglishDatabase
import com.fwlst.lib_base.member.MemberUtils
import com.ll.module_word_english_ll.ui.exam.ExamWordActivity
import com.ll.module_word_english_ll.ui.recite.ReciteWordActivity
import com.ll.module_word_english_ll.ui.update.UpdatePlanActivity
import com.ll.module_word_english_ll.ui.word.WordListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1400dp")
class ElevateFragmentTest {
    // Effects run on the main looper, as on a device; by default they would go on in whichever
    // thread resumes them, and Room's results would reach the screen's state off the main thread.
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(Dispatchers.Main)
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun noPlan() {
        // Clears the default preferences and commits synchronously, so loadTodayStudy falls back
        // to every default.
        SPUtils.getInstance().clear(true)
    }

    @After
    fun unpaid() {
        // Reset after every test, so a member test does not carry over into the next.
        MemberUtils.member = false
    }

    private fun openStudyTab() {
        rule.activity.findViewById<View>(R.id.tabStudy).performClick()
        rule.waitForIdle()
    }

    /** The screen that was started last, and the word list state it was given. */
    private fun started(): Pair<String, String?> =
        shadowOf(app).nextStartedActivity.let { it.component!!.className to it.getStringExtra("state") }

    /**
     * Reads the first book straight from the database, in the DAO's order, and blocks until Room
     * emits once.
     */
    private fun firstBookCollect() = runBlocking { ReadEnglishDatabase.get(app).dao().getAll().first()[0].read_book_collect }

    private fun tapFirstCollect(expected: Int) {
        // Collect buttons are the clickable nodes with an empty content description, searched in
        // the unmerged tree. The first one found is tapped.
        rule.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true)[0].performClick()
        // Polls for up to five seconds until the write has reached the table.
        rule.waitUntil(5_000) { firstBookCollect() == expected }
        // Room then sends the list again, off the main thread, to the screen.
        repeat(20) {
            // About half a second in all. Each pause is followed by an idle, so a late emission
            // gets recomposed.
            Thread.sleep(25)
            rule.waitForIdle()
        }
    }

    @Test
    fun showsTodaysPlanFromTheSettings() {
        // The values make every shown number distinct. 3500 - 100 leaves 3400 words, today is
        // min(20, 3400) = 20, and (3400 + 19) / 20 gives 170 days.
        SPUtils.getInstance().run {
            put(PLAN_BOOK_TITLE, "高中词汇", true)
            put(PLAN_BOOK_LEVEL, "高中", true)
            put(PLAN_BOOK_WORDS, 3500, true)
            put(PLAN_LEARNED_WORDS, 100, true)
            put(PLAN_WORDS_A_DAY, 20, true)
        }
        openStudyTab()
        rule.onNodeWithText("高中词汇").assertExists()
        rule.onNodeWithText("每日20词，剩余170天").assertExists()
        rule.onNodeWithText("3400").assertExists()
        rule.onNodeWithText("20").assertExists()
    }

    @Test
    fun planNearItsEndRoundsDaysUpAndStudiesOnlyWhatIsLeft() {
        // With the 1850-word default, 1847 learned leaves 3 words. That gives (3 + 4) / 5 = 1 day,
        // and today studies min(5, 3) = 3.
        SPUtils.getInstance().put(PLAN_LEARNED_WORDS, 1847, true)
        openStudyTab()
        rule.onNodeWithText("每日5词，剩余1天").assertExists()
        // Two nodes read 3: the words left and today's words.
        rule.onAllNodesWithText("3").assertCountEquals(2)
    }

    @Test
    fun changePlanOpensUpdatePlanAfterTheAd() {
        openStudyTab()
        rule.onNodeWithText("修改计划").performClick()
        assertEquals(UpdatePlanActivity::class.java.name, started().first)
    }

    @Test
    fun membersOpenStudyExamAndWordLists() {
        MemberUtils.member = true
        openStudyTab()
        rule.onNodeWithText("开始复习吧").performClick()
        assertEquals(ReciteWordActivity::class.java.name, started().first)
        // The indexes 0, 3 and 4 are positions among the tab's clickable nodes in tree order.
        // Adding or moving a clickable element before them shifts which button each tap hits.
        val clickables = rule.onAllNodes(hasClickAction())
        clickables[0].performClick()
        assertEquals(ExamWordActivity::class.java.name, started().first)
        clickables[3].performClick()
        // The word list is told which set to show through its state extra.
        assertEquals(WordListActivity::class.java.name to "AlreadyStudy", started())
        clickables[4].performClick()
        assertEquals(WordListActivity::class.java.name to "WaitStudy", started())
    }

    @Test
    fun listsTheReadingBooks() {
        openStudyTab()
        // Books arrive from Room after the first composition, so the test waits for one known
        // title before checking the others.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("傲慢与偏见").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("动物庄园").assertExists()
        // substring = true matches the text anywhere inside a longer node text.
        rule.onNodeWithText("第一印象未必可靠", substring = true).assertExists()
    }

    @Test
    fun collectingSavesTheBook() {
        openStudyTab()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("傲慢与偏见").fetchSemanticsNodes().isNotEmpty() }
        // The starting flag is read rather than assumed, so the test works whatever value the
        // first book starts with.
        val before = firstBookCollect()
        tapFirstCollect(1 - before)
        // The second tap sends the book as now shown, so it flips back only if the list updated.
        tapFirstCollect(before)
    }

    @Test
    fun membersReadABook() {
        MemberUtils.member = true
        openStudyTab()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("傲慢与偏见").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("傲慢与偏见").performClick()
        // The intent from the click is launched in its own scenario, so the reading screen
        // actually runs.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ReadEnglishAssetsActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<ReadEnglishAssetsActivity>(intent).use {
            rule.waitForIdle()
            rule.onAllNodesWithText("傲慢与偏见").assertCountEquals(2)
            // The English text comes only from the book's asset file, so finding it shows the file
            // was read.
            rule.onNodeWithText("Pride and Prejudice", substring = true).assertExists()
        }
    }

    @Test
    fun topAppBarShowsItsTitle() {
        // Replaces the activity's content with a bare ComposeView, so only the title bar is on
        // screen.
        rule.runOnUiThread {
            rule.activity.setContentView(ComposeView(rule.activity).apply {
                setContent { ComposableSingletonsElevateFragment.titleTopAppBar("学习计划") }
            })
        }
        rule.onNodeWithText("学习计划").assertIsDisplayed()
    }
}
