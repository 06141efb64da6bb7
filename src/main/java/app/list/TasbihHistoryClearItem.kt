package app.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Removes a single history entry. */
internal suspend fun TasbihHistoryViewModel.clearOneItem(itemId: Long) {
    // The delete runs on the IO dispatcher. The function returns only after the delete has
    // finished.
    withContext(Dispatchers.IO) {
        ClearItemFromDatabase(
                this@clearOneItem, itemId)
    }
}
