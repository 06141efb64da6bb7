package app.qibla.history;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihRecord;

import c.q.r;

import g.a.h0;
import g.a.o;
import g.a.w;
import g.a.y;

import java.util.List;

/**
 * Holds the prayer list and the one-shot ids used for navigation and deletion.
 */
public final class HistoryViewModel extends c.q.a {
    public final PrayerDao database;
    public o job;
    public final y scope;
    public LiveData<List<TasbihRecord>> prayers;
    public r<Boolean> loading;
    public r<Long> detailsId;
    public r<Long> clearId;

    public HistoryViewModel(PrayerDao prayerDao, Application application) {
        super(application);
        this.database = prayerDao;
        // job is part of scope's context, so whatever a() does to job applies to every coroutine
        // launched in scope.
        o newJob = job = d.d.b.c.a.b(null, 1, null);
        w dispatcher = h0.a;
        scope = d.d.b.c.a.a(g.a.v1.l.b.plus(newJob));
        // The list is fetched once, when the view model is built.
        prayers = prayerDao.observeDailyPrayersDescending();
        // created without being kept
        new r<>();

        // These start with no value, so their observers receive nothing until a value is set.
        r<Boolean> liveData = new r<>();
        loading = liveData;
        r<Long> liveDataId = new r<>();
        detailsId = liveDataId;
        r<Long> liveDataId2 = new r<>();
        clearId = liveDataId2;
    }

    @Override
    public void a() {
        d.d.b.c.a.q(job, null, 1, null);
    }

}
