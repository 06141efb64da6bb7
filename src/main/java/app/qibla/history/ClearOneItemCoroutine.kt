/*
 * Runs ClearItemCoroutine for one item id, with a null third argument, on the IO dispatcher and
 * suspends until it returns.
 */
package app.qibla.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearOneItemCoroutine(private val viewModel: HistoryViewModel, private val itemId: Long) {
    suspend fun clear() {
        withContext(Dispatchers.IO) {
            ClearItemCoroutine(viewModel, itemId, null).invokeSuspend(Unit)
        }
    }
}
