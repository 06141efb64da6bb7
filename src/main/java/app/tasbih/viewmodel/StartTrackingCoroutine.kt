package app.tasbih.viewmodel

import app.prayer.data.TasbihRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TasbihViewModel.startTrackingCoroutine() {
    val tasbih = TasbihRecord()
    // Throws if total was never set; the record takes this session total.
    tasbih.total=total.value!!.toLong()

    withContext(Dispatchers.IO) { InsertBundleTask(this@startTrackingCoroutine, tasbih) }
}
