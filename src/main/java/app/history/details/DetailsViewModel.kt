/*
 * Loads one TasbihRecord from PrayerDao and copies its fields into separate LiveData values that
 * views can bind to and edit. The lookup uses trackingIntervalMillis as the record key and runs on
 * the IO dispatcher. saveStatus writes the edited status values back onto the same record object
 * and asks the DAO to update it. Both coroutines run in uiScope, so cancelling viewModelJob in
 * onCleared stops any load or save still pending. saveStatus depends on the initial load having
 * finished; until then prayerTimes is null and nothing is saved.
 */
package app.history.details

import android.app.Application
import app.prayer.data.PrayerDao
import app.prayer.data.TasbihRecord
import app.binding.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class DetailsViewModel(private val trackingIntervalMillis : Long, val dataSource: PrayerDao, application: Application) : AndroidViewModel(application) {

    @JvmField val dataSourceRef = dataSource

    private val viewModelJob = Job()
    /**
     * Main dispatcher, so assigning LiveData.value is done on the main thread. Adding viewModelJob
     * means one cancel stops every coroutine launched here.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // LiveData of the record loaded from the database.
    val prayerTimes = MutableLiveData<TasbihRecord>()

    @JvmField val dateText = MutableLiveData<String>()

    @JvmField val fajarStatus = MutableLiveData<Int>()
    @JvmField val dhuhrStatus = MutableLiveData<Int>()
    @JvmField val asarStatus = MutableLiveData<Int>()
    @JvmField val maghribStatus = MutableLiveData<Int>()
    @JvmField val ishaStatus = MutableLiveData<Int>()
    @JvmField val fastStatus = MutableLiveData<Int>()
    /**
     * Holds the record's tsbih value.
     */
    @JvmField val timestamp = MutableLiveData<Long>()
    @JvmField val lastUpdateTime = MutableLiveData<Long>()
    @JvmField val nextUpdateTime = MutableLiveData<Long>()

    init {
        MediatorLiveData<String>()
        uiScope.launch {
            // Suspends until the IO query returns, so the status fields below are filled only
            // after the record exists.
            prayerTimes.value = getCurrentFromDatabase()
            fajarStatus.value = prayerTimes.value!!.fajr
            dhuhrStatus.value = prayerTimes.value!!.dhuhr
            asarStatus.value = prayerTimes.value!!.asr
            maghribStatus.value = prayerTimes.value!!.maghrib
            ishaStatus.value = prayerTimes.value!!.isha
            fastStatus.value = prayerTimes.value!!.fast
            timestamp.value = prayerTimes.value!!.tsbih
            // The title is formatted from the record's timeMilli by AppHelpers.dateTitle.
            prayerTimes.value?.let { dateText.value = AppHelpers.dateTitle(it.timeMilli) }
        }
    }

    private suspend fun getCurrentFromDatabase(): TasbihRecord? {
        return withContext(Dispatchers.IO) {
            dataSource.getDailyPrayerById(trackingIntervalMillis)
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    fun saveStatus(){
        uiScope.launch {
            // A save before the load completes finds no record and exits.
            val time = prayerTimes.value ?: return@launch
            time.fajr = fajarStatus.value!!
            time.dhuhr = dhuhrStatus.value!!
            time.asr = asarStatus.value!!
            time.maghrib = maghribStatus.value!!
            time.isha = ishaStatus.value!!
            time.fast = fastStatus.value!!
            // The update runs off the main thread, after the record's fields have been changed on
            // it.
            withContext(Dispatchers.IO) {
                dataSource.updateDailyPrayer(time)
            }
        }
    }


}
