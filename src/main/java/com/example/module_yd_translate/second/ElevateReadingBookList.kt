/*
 * Feeds a snapshot list of books into a lazy list and emits one ReadingEnglishBookItem per entry,
 * passing both click callbacks through unchanged to every row.
 */
package com.example.module_yd_translate.second

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity

private class ElevateReadingBookList(
    private val readEnglishBooks: SnapshotStateList<ReadEnglishBookEntity>,
private val onCollectClick: (ReadEnglishBookEntity) -> Unit,
private val onReadingEnglishBookItemClick: (ReadEnglishBookEntity) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = readEnglishBooks.size,
            key = {
                readEnglishBooks[it].uId.toString()
            },
            contentType = {
                null
            },
        ) {
            ReadingEnglishBookItem(
                readEnglishBooks[it],
                onCollectClick,
                onReadingEnglishBookItemClick
            )
        }
    }
}
