/*
 * Stores progress on the loaded TasbihPrayer while isTracking is false, writing it through
 * TasbihItemUpdateLambda on the IO dispatcher. It writes nothing when no prayer is loaded or
 * tracking is on. UpdateTrackingTasbihCoroutine wraps this as a suspend lambda.
 */
package app.tasbih.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TasbihViewModel.updateTrackingTasbihCoroutine() {

    val oldTasbih = prayerLive.value ?: return
    if (!isTracking) {

        if (oldTasbih.tasbihGoal != 0) {
            // Done count: goal 100 with 40 remaining gives 60, and 0 remaining gives 100.
            var cnt = oldTasbih.tasbihGoal - count.value!!
            // goal reached: start over from the default goal
            if (cnt == 0) {
                cnt = defaultGoal
            }
            // cnt matches the goal only when count was 0 and defaultGoal equals the goal, so only
            // then is the end time stamped.
            if (oldTasbih.tasbihGoal == cnt) {
                oldTasbih.timeMilliEnd = System.currentTimeMillis()
            }
            oldTasbih.tasbihGoalCount = cnt
            // tasbihIn receives the same done count as tasbihGoalCount.
            oldTasbih.tasbihIn = cnt.toLong()
        } else {
            if (count.value == null || count.value != 0)
                oldTasbih.tasbihIn = 0
        }
        withContext(Dispatchers.IO) { TasbihItemUpdateLambda(this@updateTrackingTasbihCoroutine, oldTasbih, null).invokeSuspend(Unit) }
    }
}

/** updateTrackingTasbihCoroutine as a coroutine body that Java launches. */
class UpdateTrackingTasbihCoroutine(private val viewModel: TasbihViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTrackingTasbihCoroutine()
}
