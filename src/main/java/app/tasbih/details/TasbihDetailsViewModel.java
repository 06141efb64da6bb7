/*
 * Holds the details screen's state for one tasbih id. The current tasbih, title, count, target and
 * progress are LiveData fields, all created empty in the constructor. The constructor then
 * launches TasbihDetailsInitializePrayer in a scope on the main dispatcher under viewModelJob, so
 * that work runs only after construction returns. DetailsObserver reads count and target.
 */
package app.tasbih.details;

import android.app.Application;


import kotlin.jvm.internal.Intrinsics;


import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihPrayer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel for TsabihDetailsFragment.
 */
public final class TasbihDetailsViewModel extends AndroidViewModel {

    public final long tasbihId;
    public final PrayerDao dataSource;
    /**
     * dataSource and database hold the same DAO reference.
     */
    public final PrayerDao database;
    public final CompletableJob viewModelJob;

    public final CoroutineScope viewModelScope;

    public MutableLiveData<TasbihPrayer> currentTasbih;

    public MutableLiveData<String> title;
    public MutableLiveData<Integer> tasbihCount;
    public MutableLiveData<Integer> target;
    public MutableLiveData<Integer> progress;

    @Override
    protected void onCleared() {
       // cancels every coroutine started in viewModelScope
       this.viewModelJob.cancel(null);
    }

    public TasbihDetailsViewModel(long tasbihId, PrayerDao dataSource, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(application, "application");
        this.tasbihId = tasbihId;
        this.dataSource = dataSource;
        this.database = dataSource;
        // The job is created before the scope that includes it, so cancelling the job in
        // onCleared() reaches everything launched in that scope.
        this.viewModelJob = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Adding the job to the main dispatcher makes launched work start on the main thread, with
        // the job as the parent of each coroutine launched here.
        this.viewModelScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));

        this.currentTasbih = new MutableLiveData<>();
        new MediatorLiveData();
        this.title = new MutableLiveData<>();
        this.tasbihCount = new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
        this.target = new MutableLiveData<>();
        // Launched last, so every LiveData field already exists when the coroutine runs.
        BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TasbihDetailsInitializePrayer(this, null));
    }


}
