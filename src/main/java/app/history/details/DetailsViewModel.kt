package app.history.details

import android.app.Application
import app.prayer.data.PrayerDao
import app.prayer.data.TasbihRecord
import c.q.a
import c.q.p
import c.q.r
import app.binding.v
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the record for trackingIntervalMillis, exposes its per-prayer values for editing and
 * writes them back on update.
 */
class DetailsViewModel(private val trackingIntervalMillis : Long, val dataSource: PrayerDao, application: Application) : a(application) {

    val database = dataSource

    private val viewModelJob = Job()
    /**
     * Cancelling viewModelJob cancels every coroutine launched in uiScope.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // LiveData of the record loaded from the database.
    val prayerTimes = r<TasbihRecord>()

    val dateText = r<String>()

    val fajarTime = r<Int>()
    val dhuhrTime = r<Int>()
    val asrTime = r<Int>()
    val maghribTime = r<Int>()
    val ishaTime = r<Int>()
    val fastTime = r<Int>()
    val timestamp = r<Long>()
    val lastUpdateTime = r<Long>()
    val nextUpdateTime = r<Long>()

    init {
        p<String>()
        uiScope.launch {
            prayerTimes.k(getCurrentFromDatabase())
            // A record must exist: if the query returns null, this !! throws and no field is set.
            fajarTime.k(prayerTimes.d()!!.fajar)
            dhuhrTime.k(prayerTimes.d()!!.dhuhr)
            asrTime.k(prayerTimes.d()!!.asr)
            maghribTime.k(prayerTimes.d()!!.maghrib)
            ishaTime.k(prayerTimes.d()!!.isha)
            fastTime.k(prayerTimes.d()!!.fast)
            timestamp.k(prayerTimes.d()!!.timestamp)
            prayerTimes.d()?.let { dateText.k(v.j(it.date)) }
        }
    }

    private suspend fun getCurrentFromDatabase(): TasbihRecord? {
        return withContext(Dispatchers.IO) {
            dataSource.getTasbihFromStart(trackingIntervalMillis)
        }
    }

    override fun a() {
        viewModelJob.cancel()
    }

    fun onUpdateTracking(){
        uiScope.launch {
            // Does nothing until a record has loaded.
            val time = prayerTimes.d() ?: return@launch
            // Every edited value must be set, or a !! throws before anything is written.
            time.fajar = fajarTime.d()!!
            time.dhuhr = dhuhrTime.d()!!
            time.asr = asrTime.d()!!
            time.maghrib = maghribTime.d()!!
            time.isha = ishaTime.d()!!
            time.fast = fastTime.d()!!
            withContext(Dispatchers.IO) {
                dataSource.updateTasbih(time)
            }
        }
    }


}
