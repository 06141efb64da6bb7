package app.list;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihPrayer;
import c.q.r;
import g.a.o;
import g.a.y;

/**
 * The tasbih sessions, newest first, and the one-shot ids that open or clear a session.
 */
public final class HistoryViewModel extends c.q.a {
    public final PrayerDao database;
    public final o job;
    public final y viewModelScope;
    public final LiveData<List<TasbihPrayer>> flagLive;
    public final r<Boolean> loading = new r<>();
    public final r<Long> navigateToDetails = new r<>();
    public final r<Long> clearId = new r<>();

    public HistoryViewModel(PrayerDao database, Application application) {
        super(application);
        this.database = database;
        job = d.d.b.c.a.b(null, 1, null);
        viewModelScope = d.d.b.c.a.a(g.a.v1.l.b.plus(job));
        flagLive = database.observeTasbihsDescending();
    }

    @Override
    public void a() {
        d.d.b.c.a.q(job, null, 1, null);
    }
}
