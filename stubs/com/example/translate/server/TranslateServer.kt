// Stand-in for the translation server, which can't be had here: translates English to Chinese
// word by word with a small word list. Unknown words stay as they are; a text with no known word
// gives "" (a failed translation).
package com.example.translate.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object TranslateServer {
    private val words = mapOf(
        "i" to "我", "you" to "你", "he" to "他", "she" to "她", "we" to "我们", "they" to "他们",
        "it" to "它", "is" to "是", "am" to "是", "are" to "是", "a" to "一个", "an" to "一个",
        "the" to "这", "this" to "这个", "that" to "那个", "and" to "和", "not" to "不",
        "good" to "好", "morning" to "早上", "hello" to "你好", "thank" to "谢谢", "love" to "爱",
        "like" to "喜欢", "book" to "书", "read" to "读", "study" to "学习", "english" to "英语",
        "chinese" to "中文", "word" to "单词", "school" to "学校", "teacher" to "老师",
        "student" to "学生", "day" to "天", "today" to "今天", "friend" to "朋友", "happy" to "快乐",
        "cat" to "猫", "dog" to "狗", "water" to "水", "eat" to "吃", "go" to "去", "to" to "去",
        "have" to "有", "my" to "我的", "your" to "你的", "very" to "非常", "world" to "世界",
        "sea" to "海", "old" to "老", "man" to "人", "home" to "家",
    )

    fun translate(text: String): Flow<String> = flow {
        val parts = text.trim().split(Regex("\\s+"))
        val known = parts.map { words[it.lowercase().trim { c -> !c.isLetter() }] }
        emit(if (known.all { it == null }) "" else parts.indices.joinToString("") { known[it] ?: " ${parts[it]} " }.trim())
    }
}
