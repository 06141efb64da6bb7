package app.list;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihPrayer;
import c.q.r;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * The tasbih sessions, newest first, and the one-shot ids that open or clear a session.
 */
public final class HistoryViewModel extends c.q.a {
    public final PrayerDao database;
    public final CompletableJob job;
    public final CoroutineScope viewModelScope;
    public final LiveData<List<TasbihPrayer>> flagLive;
    public final r<Boolean> loading = new r<>();
    public final r<Long> navigateToDetails = new r<>();
    public final r<Long> clearId = new r<>();

    public HistoryViewModel(PrayerDao database, Application application) {
        super(application);
        this.database = database;
        job = JobKt.Job(null);
        viewModelScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        flagLive = database.observeTasbihsDescending();
    }

    @Override
    public void a() {
        job.cancel(null);
    }
}
