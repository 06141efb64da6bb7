/*
 * Deletes one history entry by its id on the IO dispatcher, and wraps that call in a class that
 * can be passed as a coroutine block.
 */
package app.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Removes a single history entry. */
internal suspend fun HistoryViewModel.clearOneItem(itemId: Long) {
    // withContext suspends the caller until the removal finishes, which keeps the database work
    // off the caller's thread.
    withContext(Dispatchers.IO) {
        ClearItemFromDatabase(
                this@clearOneItem, itemId, null).invokeSuspend(Unit)
    }
}

/** clearOneItem as a coroutine body that Java launches. */
class TasbihHistoryClearItem(private val viewModel: HistoryViewModel, private val itemId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearOneItem(itemId)
}
