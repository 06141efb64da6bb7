/*
 * Loads the open tasbih by tasbihId on the IO dispatcher. It then copies the tasbih's count, goal,
 * goal progress and start-date title into the ViewModel's LiveData, and a wrapper class exposes
 * this as a coroutine block.
 */
package app.tasbih.details

import app.binding.AppHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.prayer.data.TasbihPrayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seeds the ViewModel's LiveData from the tasbih currently open
 * (TasbihDetailsViewModel.initializePrayer).
 */
internal suspend fun TasbihDetailsViewModel.initializePrayer() {
    // The value is set after withContext returns, back on the caller's context, which must be the
    // main thread for LiveData.
    currentTasbih.value = withContext(Dispatchers.IO) {
        CurrentFromDatabaseLambda(
                this@initializePrayer, tasbihId, null).invokeSuspend(Unit) as TasbihPrayer?
    }
    // The lookup must find a record: a null result throws here, before the later fields or the
    // title are set.
    tasbihCount.value = currentTasbih.value!!.tasbihIn.toInt()
    target.value = currentTasbih.value!!.tasbihGoal
    progress.value = currentTasbih.value!!.tasbihGoalCount
    val currentTime = currentTasbih.value
    if (currentTime != null) {
        title.value = AppHelpers.dateTitle(currentTime.timeMilliStart)
    }
}

/** initializePrayer as a coroutine body that Java launches. */
class TasbihDetailsInitializePrayer(private val viewModel: TasbihDetailsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initializePrayer()
}
