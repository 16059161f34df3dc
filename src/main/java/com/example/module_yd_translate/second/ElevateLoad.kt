/*
 * Fills Compose state from the saved study plan and keeps a Compose list in step with the reading
 * books in Room. With nothing saved, the defaults give an 1850-word book at 5 words a day.
 */
package com.example.module_yd_translate.second

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.blankj.utilcode.util.SPUtils
import com.example.module_yd_translate.R
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity
import com.example.module_yd_translate.second.room.viewmodel.ReadEnglishViewModel
import com.ll.module_word_english_ll.data.model.Classification

/** The study plan's settings (SPUtils' default preferences); unset, the plan is the placeholder. */
const val PLAN_BOOK_TITLE = "plan_book_title"
const val PLAN_BOOK_LEVEL = "plan_book_level"
const val PLAN_BOOK_WORDS = "plan_book_words"
const val PLAN_LEARNED_WORDS = "plan_learned_words"
const val PLAN_WORDS_A_DAY = "plan_words_a_day"

/**
 * Today's plan from the settings: the book, the words still to learn, today's words (no more than
 * are left) and the days left at that pace.
 */
fun loadTodayStudy(
    bookState: MutableState<Classification>,
    tipWordState: MutableState<String>,
    needWordsState: MutableState<String>,
    needWordsStudyState: MutableState<String>
) {
    val sp = SPUtils.getInstance()
    val aDay = sp.getInt(PLAN_WORDS_A_DAY, 5)
    val needWords = sp.getInt(PLAN_BOOK_WORDS, 1850) - sp.getInt(PLAN_LEARNED_WORDS, 0)
    bookState.value = Classification(
        sp.getString(PLAN_BOOK_TITLE, "初中词汇真经"), R.drawable.book_ic_chuzhong, sp.getString(PLAN_BOOK_LEVEL, "初中")
    )
    needWordsState.value = needWords.toString()
    needWordsStudyState.value = minOf(aDay, needWords).toString()
    // Days left round up by adding aDay - 1 before the integer division. For example, 1850 words
    // at 5 a day gives 1854 / 5 = 370. With 3 words left it gives 7 / 5 = 1 day, while minOf above
    // caps today's words at 3.
    tipWordState.value = "每日${aDay}词，剩余${(needWords + aDay - 1) / aDay}天"
}

/** Keeps the list equal to the books in Room, from now on. */
suspend fun loadReadEnglishBooks(
    readEnglishViewModel: ReadEnglishViewModel,
    readEnglishBooks: SnapshotStateList<ReadEnglishBookEntity>
) {
    // collect does not return while the flow stays open, so this suspends for as long as the
    // caller's scope lives. Each emission replaces the whole list.
    readEnglishViewModel.books.collect {
        readEnglishBooks.clear()
        readEnglishBooks.addAll(it)
    }
}
