/*
 * Holds one daily record of six integer counters and exposes each counter as LiveData for the UI.
 * On creation it loads the newest record from PrayerDao on the IO dispatcher, keeps it only if it
 * falls on today's local day, and copies its fields into the counters or sets them all to -1.
 * onStartTracking inserts a new record built from the counters and reloads it, and
 * onUpdateTracking writes the counters back into the loaded record. Both read the counters with
 * !!, so the init load must have finished first. Every coroutine runs on the main dispatcher under
 * one Job.
 */
package app.prirafen.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.prayer.data.PrayerDao
import app.prayer.data.TasbihRecord
import app.binding.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PriraFenViewModel(
        @JvmField val database: PrayerDao,
        application: Application) : AndroidViewModel(application) {
    @JvmField val prayerTimes = MutableLiveData<TasbihRecord>()
    @JvmField val fajr = MutableLiveData<Int>()
    @JvmField val dhuhr = MutableLiveData<Int>()
    @JvmField val asr = MutableLiveData<Int>()
    @JvmField val maghrib = MutableLiveData<Int>()
    @JvmField val isha = MutableLiveData<Int>()
    @JvmField val fast = MutableLiveData<Int>()
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Cancelling the shared Job stops any pending load or write, so none of them sets LiveData
     * after the ViewModel is cleared.
     */
    protected override fun onCleared() {
        job.cancel()
    }

    init {
        scope.launch {

// Load the current record from the database; -1 marks every entry
// as unset when there is none.
            prayerTimes.value = withContext(Dispatchers.IO) {
                // A record from another day is treated as absent: if timeMilli is yesterday, the
                // localDay values differ, the result is null, and all six counters become -1.
                database.getLatestDailyPrayer()?.takeIf { AppHelpers.localDay(it.timeMilli) == AppHelpers.localDay(System.currentTimeMillis()) }
            }
            if (prayerTimes.value == null) {
                fajr.value = -1
                dhuhr.value = -1
                asr.value = -1
                maghrib.value = -1
                isha.value = -1
                fast.value = -1
            } else {
                fajr.value = prayerTimes.value!!.fajr
                dhuhr.value = prayerTimes.value!!.dhuhr
                asr.value = prayerTimes.value!!.asr
                maghrib.value = prayerTimes.value!!.maghrib
                isha.value = prayerTimes.value!!.isha
                fast.value = prayerTimes.value!!.fast
            }
        }
    }

    fun onStartTracking() {
        scope.launch {
// Create a new record from the current values,
// insert it into the database and reload it.
            val newNight = TasbihRecord()
            newNight.fajr = fajr.value!!
            newNight.dhuhr = dhuhr.value!!
            newNight.asr = asr.value!!
            newNight.maghrib = maghrib.value!!
            newNight.isha = isha.value!!
            newNight.fast = fast.value!!
            withContext(Dispatchers.IO) {
                database.insertDailyPrayer(newNight)
            }
            // Reloading puts a record in prayerTimes, so a later onUpdateTracking has something to
            // update instead of returning early.
            prayerTimes.value = withContext(Dispatchers.IO) {
                database.getLatestDailyPrayer()
            }
        }
    }

    fun onUpdateTracking() {
        scope.launch {
// Nothing to update when no record has been loaded.
            val oldNight = prayerTimes.value ?: return@launch
            // The loaded object itself is changed and then passed to the update call.
            oldNight.fajr = fajr.value!!
            oldNight.dhuhr = dhuhr.value!!
            oldNight.asr = asr.value!!
            oldNight.maghrib = maghrib.value!!
            oldNight.isha = isha.value!!
            oldNight.fast = fast.value!!
            withContext(Dispatchers.IO) {
                database.updateDailyPrayer(oldNight)
            }
        }
    }
}
