/*
 * Holds the prayer history screen's state: the daily-prayer LiveData from the PrayerDao, plus
 * MutableLiveData fields that the fragment's observers react to for loading state, the record to
 * open and the record to clear. Coroutines such as the delete run in a scope on the main
 * dispatcher unless a launch supplies its own dispatcher. That scope is tied to job, which
 * onCleared cancels.
 */
package app.qibla.history;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihRecord;



import java.util.List;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HistoryViewModel extends AndroidViewModel {
    public final PrayerDao database;
    public CompletableJob job;
    public final CoroutineScope scope;
    public LiveData<List<TasbihRecord>> prayers;
    public MutableLiveData<Boolean> loading;
    /**
     * Id of the record to open. OpenDetailsObserver sets it back to null after it navigates.
     */
    public MutableLiveData<Long> detailsId;
    /**
     * Id of a record to clear; it holds no value until something sets it.
     */
    public MutableLiveData<Long> clearId;

    public HistoryViewModel(PrayerDao prayerDao, Application application) {
        super(application);
        this.database = prayerDao;
        // job is part of scope's context, so whatever onCleared() does to job applies to every
        // coroutine launched in scope.
        CompletableJob newJob = job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(newJob));
        // prayers is fetched from the DAO once, in the constructor, and keeps the same LiveData
        // for the model's lifetime.
        prayers = prayerDao.observeDailyPrayersDescending();
        // created without being kept
        new MutableLiveData<>();

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        loading = liveData;
        MutableLiveData<Long> liveDataId = new MutableLiveData<>();
        detailsId = liveDataId;
        MutableLiveData<Long> liveDataId2 = new MutableLiveData<>();
        clearId = liveDataId2;
    }

    /**
     * Runs when the owning ViewModelStore discards this model, for example when the screen is
     * finished for good.
     */
    @Override
    protected void onCleared() {
        job.cancel(null);
    }

}
