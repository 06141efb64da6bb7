/*
 * Adds the current total to the loaded day's TasbihRecord and writes it back with
 * TasbihUpdateLambda on the IO dispatcher, returning early when no record is loaded.
 * UpdateTrackingCoroutine wraps this as a suspend lambda.
 */
package app.tasbih.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TasbihViewModel.updateTrackingCoroutine() {
    val oldTasbih = tasbihLive.value ?: return
    var sum = oldTasbih.tsbih

        sum += total.value!!
    // This changes the object held by tasbihLive in place without posting a new value.
    oldTasbih.tsbih = sum
    withContext(Dispatchers.IO) { TasbihUpdateLambda(this@updateTrackingCoroutine, oldTasbih, null).invokeSuspend(Unit) }
}

/** updateTrackingCoroutine as a coroutine body that Java launches. */
class UpdateTrackingCoroutine(private val viewModel: TasbihViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTrackingCoroutine()
}
