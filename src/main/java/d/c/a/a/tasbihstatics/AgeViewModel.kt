package d.c.a.a.tasbihstatics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.prayer.data.PrayerDao
import app.prayer.data.TasbihRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel

/**
 * Tasbih statistics: the total of all sessions (valueLiveData), the best day's total
 * (staticsValue, shown as the label) and the days recorded (statusLiveData, for the daily average).
 */
class AgeViewModel(val database: PrayerDao, application: Application) : AndroidViewModel(application) {
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @JvmField
    val valueLiveData: LiveData<Long> = database.sumTasbihIn()

    val staticsValue = MutableLiveData<String>()

    @JvmField
    val labelLiveData: LiveData<String> = staticsValue

    /** The day records; emitted again when the total changes, so the average follows both. */
    @JvmField
    val statusLiveData = MediatorLiveData<List<TasbihRecord>>().apply {
        val days = database.observeDailyPrayersDescending()
        addSource(days) { value = it }
        addSource(valueLiveData) { value = days.value }
    }

    init {
        scope.launch { initializeStatics() }
    }

    override fun onCleared() {
        scope.cancel()
    }
}

/** The name initializeStatics knows this view model by. */
typealias TasbihStaticsViewModel = AgeViewModel
