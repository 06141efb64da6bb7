/*
 * Holds the history list and gives the view model its own coroutine scope. A Job with no parent,
 * joined to the main dispatcher, forms viewModelScope, and the DAO's descending tasbih LiveData is
 * fetched once in the constructor. onCleared cancels the job, so work started in that scope stops
 * with the view model. The three MutableLiveData fields start with no value.
 */
package app.list;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihPrayer;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The tasbih sessions, newest first, and the one-shot ids that open or clear a session.
 */
public final class HistoryViewModel extends AndroidViewModel {
    public final PrayerDao database;
    public final CompletableJob job;
    public final CoroutineScope viewModelScope;
    public final LiveData<List<TasbihPrayer>> flagLive;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Long> navigateToDetails = new MutableLiveData<>();
    public final MutableLiveData<Long> clearId = new MutableLiveData<>();

    public HistoryViewModel(PrayerDao database, Application application) {
        super(application);
        this.database = database;
        job = JobKt.Job(null);
        viewModelScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        flagLive = database.observeTasbihsDescending();
    }

    @Override
    protected void onCleared() {
        // Cancelling the job cancels every coroutine running in viewModelScope, and any coroutine
        // launched in it afterwards is cancelled at once.
        job.cancel(null);
    }
}
