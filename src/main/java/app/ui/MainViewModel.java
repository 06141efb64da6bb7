/*
 * View model that owns two coroutine scopes, each with its own job: one runs on the IO dispatcher
 * and one on the main dispatcher. It also holds a location live data built from the application.
 * Construction launches the geocode setup coroutine on the main scope. onCleared cancels both
 * jobs, which ends every coroutine started in either scope.
 */
package app.ui;

import android.app.Application;

import com.pelvivex.app.qibla.MainActivity;

import app.calendar.events.LocationLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import androidx.lifecycle.AndroidViewModel;


public final class MainViewModel extends AndroidViewModel {

    /**
     * Cancelling this job ends all work in defaultScope.
     */
    public CompletableJob defaultJob;

    public final CoroutineScope defaultScope;

    /**
     * Location data source, created once per view model from the application.
     */
    public final LocationLiveData repository;

    public CompletableJob mainJob;

    public final CoroutineScope mainScope;

    public MainViewModel(Application application,  MainActivity activity) {
        super(application);
        // Null arguments throw before any scope is created.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Each scope has its own job from Job(), combined with its own dispatcher.
        this.defaultJob = JobKt.Job(null);
        this.defaultScope = CoroutineScopeKt.CoroutineScope(defaultJob.plus(Dispatchers.getIO()));
        this.repository = new LocationLiveData(application);

        this.mainJob = JobKt.Job(null);
        this.mainScope = CoroutineScopeKt.CoroutineScope(mainJob.plus(Dispatchers.getMain()));

        // Launch the geocode setup on the main scope
        synchronized (MainViewModel.class) {
            // The coroutine is built with no continuation and started with DEFAULT, so it is
            // scheduled on the main dispatcher at once. The class lock makes launch calls from
            // concurrent constructions run one at a time, but launch does not wait for the
            // coroutine to finish.
            BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeInitCoroutine(application, null));
        }
    }

    /** Cancels the work of both scopes when the view model is cleared. */
    @Override
    protected void onCleared() {
        // Both jobs are cancelled with no cause, so coroutines still running in either scope get a
        // CancellationException.
        defaultJob.cancel(null);
        mainJob.cancel(null);
    }

}
