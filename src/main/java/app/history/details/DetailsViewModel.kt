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

    @JvmField val dataSourceRef = dataSource

    private val viewModelJob = Job()
    /**
     * Cancelling viewModelJob cancels every coroutine launched in uiScope.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // LiveData of the record loaded from the database.
    val prayerTimes = r<TasbihRecord>()

    @JvmField val dateText = r<String>()

    @JvmField val fajarStatus = r<Int>()
    @JvmField val dhuhrStatus = r<Int>()
    @JvmField val asarStatus = r<Int>()
    @JvmField val maghribStatus = r<Int>()
    @JvmField val ishaStatus = r<Int>()
    @JvmField val fastStatus = r<Int>()
    @JvmField val timestamp = r<Long>()
    @JvmField val lastUpdateTime = r<Long>()
    @JvmField val nextUpdateTime = r<Long>()

    init {
        p<String>()
        uiScope.launch {
            prayerTimes.k(getCurrentFromDatabase())
            // A record must exist: if the query returns null, this !! throws and no field is set.
            fajarStatus.k(prayerTimes.d()!!.fajr)
            dhuhrStatus.k(prayerTimes.d()!!.dhuhr)
            asarStatus.k(prayerTimes.d()!!.asr)
            maghribStatus.k(prayerTimes.d()!!.maghrib)
            ishaStatus.k(prayerTimes.d()!!.isha)
            fastStatus.k(prayerTimes.d()!!.fast)
            timestamp.k(prayerTimes.d()!!.tsbih)
            prayerTimes.d()?.let { dateText.k(v.j(it.timeMilli)) }
        }
    }

    private suspend fun getCurrentFromDatabase(): TasbihRecord? {
        return withContext(Dispatchers.IO) {
            dataSource.getDailyPrayerById(trackingIntervalMillis)
        }
    }

    override fun a() {
        viewModelJob.cancel()
    }

    fun saveStatus(){
        uiScope.launch {
            // Does nothing until a record has loaded.
            val time = prayerTimes.d() ?: return@launch
            // Every edited value must be set, or a !! throws before anything is written.
            time.fajr = fajarStatus.d()!!
            time.dhuhr = dhuhrStatus.d()!!
            time.asr = asarStatus.d()!!
            time.maghrib = maghribStatus.d()!!
            time.isha = ishaStatus.d()!!
            time.fast = fastStatus.d()!!
            withContext(Dispatchers.IO) {
                dataSource.updateDailyPrayer(time)
            }
        }
    }


}
