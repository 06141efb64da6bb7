package d.c.a.a.tasbihstatics

import app.prayer.data.TasbihRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the statics count into [TasbihStaticsViewModel.staticsValue];
 * shows "0" when there is no statics record.
 */
internal suspend fun TasbihStaticsViewModel.initializeStatics() {
    // Both lookups run on the IO dispatcher. The caller's context only receives the results.
    val firstStatics = withContext(Dispatchers.IO) {
        FirstStaticsLookup(this@initializeStatics, null).invokeSuspend(Unit) as Long?
    }
    val calendar = if (firstStatics != null) { firstStatics.toInt() } else null

    val lastStatics = withContext(Dispatchers.IO) {
        StaticsRecordLookup(this@initializeStatics, null).invokeSuspend(Unit) as TasbihRecord?
    }
    val sum: Long? = lastStatics?.tsbih
    // When there is no record, or its count is null, the screen shows "0" rather than the text
    // "null".
    if (sum == null) {
        staticsValue.value = "0"
    } else {
        // The record is read again here. If this read returns null, the shown text is "0" too.
        val afterTarget = withContext(Dispatchers.IO) {
            StaticsRecordLookup(this@initializeStatics, null).invokeSuspend(Unit) as TasbihRecord?
        }
        staticsValue.value = (afterTarget?.tsbih ?: 0).toString()
    }
}
