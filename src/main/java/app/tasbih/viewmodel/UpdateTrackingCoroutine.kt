package app.tasbih.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TasbihViewModel.updateTrackingCoroutine() {
    // With no day record loaded, nothing is saved.
    val oldTasbih = tasbihLive.value ?: return
    var sum = oldTasbih.total

        // Adds the session total to the stored one: 100 plus 20 gives 120.
        sum += total.value!!
    oldTasbih.total = sum
    withContext(Dispatchers.IO) { TasbihUpdateLambda(this@updateTrackingCoroutine, oldTasbih) }
}
