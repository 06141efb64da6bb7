package app.tasbih.details;

import android.app.Application;

import c.q.p;
import c.q.r;

import kotlin.jvm.internal.Intrinsics;

import g.a.h0;
import g.a.o;
import g.a.v1.l;
import g.a.w;
import g.a.y;

import app.prayer.data.PrayerDao;
import app.prayer.data.TasbihPrayer;

/**
 * ViewModel for TsabihDetailsFragment.
 */
public final class TasbihDetailsViewModel extends c.q.a {

    public final long tasbihId;
    /**
     * database below holds this same reference; both names point at one DAO.
     */
    public final PrayerDao dataSource;
    public final PrayerDao database;
    public final o viewModelJob;

    public final y viewModelScope;

    /**
     * Each field is assigned in the constructor before the initializer starts, so it is never null
     * when the initializer runs.
     */
    public r<TasbihPrayer> currentTasbih;

    public r<String> title;
    public r<Integer> tasbihCount;
    public r<Integer> target;
    public r<Integer> progress;

    @Override
    public void a() {
       // cancels every coroutine started in viewModelScope
       d.d.b.c.a.q(this.viewModelJob, null, 1, null);
    }

    public TasbihDetailsViewModel(long tasbihId, PrayerDao dataSource, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(application, "application");
        this.tasbihId = tasbihId;
        this.dataSource = dataSource;
        this.database = dataSource;
        // The job is created before the scope that includes it, so cancelling the job in a()
        // reaches everything launched in that scope.
        this.viewModelJob = d.d.b.c.a.b(null, 1, null);
        w dispatcher = h0.a;
        this.viewModelScope = d.d.b.c.a.a(l.b.plus(this.viewModelJob));

        this.currentTasbih = new r<>();
        new p();
        this.title = new r<>();
        this.tasbihCount = new r<>();
        this.progress = new r<>();
        this.target = new r<>();
        // Started last on purpose: the initializer receives this, and every field it may touch
        // must already be assigned.
        d.d.b.c.a.y0(this.viewModelScope, null, 0, new TasbihDetailsInitializePrayer(this, null), 3, null);
    }


}
