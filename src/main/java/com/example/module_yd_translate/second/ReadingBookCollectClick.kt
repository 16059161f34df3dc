/*
 * Binds one book to a collect callback, giving a no-argument click handler that passes that book
 * on when invoked.
 */
package com.example.module_yd_translate.second

import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity

private class ReadingBookCollectClick(
    private val onCollectClick: (ReadEnglishBookEntity) -> Unit,
    private val book: ReadEnglishBookEntity,
) : () -> Unit {

    override fun invoke() {
        onCollectClick(book)
    }

}
