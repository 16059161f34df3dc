/*
 * Gives screens the reading books from the shared database and a way to toggle one book's
 * collected flag. The factory supplies the Application from CreationExtras. A toggle is written on
 * the IO dispatcher and returns nothing. The new state reaches screens only through books, when
 * Room emits again.
 */
package com.example.module_yd_translate.second.room.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.module_yd_translate.second.room.ReadEnglishDatabase
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ReadEnglishViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = ReadEnglishDatabase.get(application).dao()

    /** All books, sent again on every change. */
    val books: Flow<List<ReadEnglishBookEntity>> = dao.getAll()

    /** Collects the book, or takes it out of the collection, and saves that. */
    fun update(book: ReadEnglishBookEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only 0 becomes 1, and any other value becomes 0. The choice rests on the passed
            // copy, not on the row as stored.
            dao.update(book.copy(read_book_collect = if (book.read_book_collect == 0) 1 else 0))
        }
    }
}

/** Makes [ReadEnglishViewModel] with the Application that the owner's CreationExtras hold. */
class ReadEnglishModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ReadEnglishViewModel(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) as T
}
