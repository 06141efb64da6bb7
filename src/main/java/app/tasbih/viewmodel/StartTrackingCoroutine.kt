/*
 * Saves a new TasbihRecord whose tsbih holds the view model's current total, running
 * InsertBundleTask on the IO dispatcher. StartTrackingCoroutine wraps the same call as a suspend
 * lambda.
 */
package app.tasbih.viewmodel

import app.prayer.data.TasbihRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TasbihViewModel.startTrackingCoroutine() {
    val tasbih = TasbihRecord()
    // This throws if total was never set; the init block sets it to 0 once its loads finish.
    tasbih.tsbih=total.value!!.toLong()

    withContext(Dispatchers.IO) { InsertBundleTask(this@startTrackingCoroutine, tasbih, null).invokeSuspend(Unit) }
}

/** startTrackingCoroutine as a coroutine body that Java launches. */
class StartTrackingCoroutine(private val viewModel: TasbihViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startTrackingCoroutine()
}
