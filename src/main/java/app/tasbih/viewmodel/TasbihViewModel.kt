/*
 * Holds the tasbih screen's state as LiveData and loads and saves it through PrayerDao-backed
 * tasks. On creation it loads the current day's record and the current TasbihPrayer on the IO
 * dispatcher, then sets total to 0 and derives the remaining count and the goal from the prayer,
 * falling back to 33. Every coroutine here runs in scope, a main-dispatcher scope tied to
 * viewModelJob, which onCleared cancels. checkPrayerAndTasbih reloads both records after earlier
 * saves end.
 */
package app.tasbih.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.prayer.data.PrayerDao
import app.prayer.data.TasbihPrayer
import app.prayer.data.TasbihRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TasbihViewModel(
    @JvmField val database: PrayerDao,
    application: Application,
    val defaultGoal:Int) : AndroidViewModel(application) {
    @JvmField var isTracking:Boolean=false
    @JvmField val count=MutableLiveData<Int>()
    @JvmField val total=MutableLiveData<Int>()
    val progressLive=MutableLiveData<Int>()
    @JvmField val goalLive=MutableLiveData<Int>()
    @JvmField var tasbihLive=MutableLiveData<TasbihRecord>()
    @JvmField var prayerLive=MutableLiveData<TasbihPrayer>()
    @JvmField val goalDialog = MutableLiveData<Boolean?>()
    @JvmField val resetSignal=MutableLiveData<Boolean>()
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    private var viewModelJob = SupervisorJob()
    @JvmField val scope=  CoroutineScope(Dispatchers.Main + viewModelJob)
@JvmField val isLoading=MutableLiveData<Boolean>()
    init {
        scope.launch {
            // The two loads run one after the other, and both finish before total, goal and count
            // are set.
            tasbihLive.value=withContext(Dispatchers.IO){CurrentDayLoadTask(this@TasbihViewModel, null).invokeSuspend(Unit) as TasbihRecord?}
            prayerLive.value=withContext(Dispatchers.IO){CurrentTasbihLoadTask(this@TasbihViewModel, null).invokeSuspend(Unit) as TasbihPrayer?}
                total.value=0
            prayerLive.value?.let {
                if(it.tasbihGoal!=0) {
                    goalLive.value = it.tasbihGoal
                    progressLive.value = it.tasbihGoalCount
                    // Remaining count: goal 33 with 10 done gives 23. With 33 done it gives 0,
                    // which is replaced by the full goal so the next round starts at 33.
                    var cc=it.tasbihGoal-it.tasbihGoalCount
                    if(cc==0)
                        cc=it.tasbihGoal
                    count.value=cc
                }
                else {
                    count.value = 33
                    goalLive.value=33
                }
            }?:let {count.value = 33
                goalLive.value=33
            }
        }
        // This is set synchronously in init, while the launched loads are still queued on the main
        // dispatcher.
        isLoading.value=true
    }



    override fun onCleared() {
        viewModelJob.cancel()
    }
    fun checkPrayerAndTasbih(){
        // The saves launched before this reload finish first, so it reads what they wrote.
        val pending = viewModelJob.children.toList()
        scope.launch {
            pending.joinAll()

            tasbihLive.value=withContext(Dispatchers.IO){CurrentDayLoadTask(this@TasbihViewModel, null).invokeSuspend(Unit) as TasbihRecord?}
            prayerLive.value=withContext(Dispatchers.IO){CurrentTasbihLoadTask(this@TasbihViewModel, null).invokeSuspend(Unit) as TasbihPrayer?}

        }
    }

    fun signalReset(){
        resetSignal.value = true
    }
    fun startTrackingTasbih(goal: Int){

        scope.launch {
           val tasbih=TasbihPrayer()
            if(goal!=0) {
                // count holds the remaining beads, so cnt is the number done: goal 33 with count
                // 23 gives 10.
                var cnt=goal-count.value!!
                if(cnt==0)
                    cnt=0
                // This holds only when count is 0, meaning the whole goal is done, so the end time
                // is stamped.
                if (goal == cnt) {
                    tasbih.timeMilliEnd = System.currentTimeMillis()
                }

                tasbih.tasbihGoalCount=cnt
                tasbih.tasbihGoal=goal
                tasbih.tasbihIn=total.value!!.toLong()

            }
            else{
                if(count.value==null || count.value!=0)
                tasbih.tasbihIn=count.value!!.toLong()
            }

            // The coroutine runs on the main dispatcher, but the insert itself runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO){InsertTasbihTask(this@TasbihViewModel,tasbih, null).invokeSuspend(Unit)}

        }
    }
    fun showGoalDialog(){

        goalDialog.value = true
    }
}
