package app.ui;

import android.app.Application;

import com.pelvivex.app.qibla.MainActivity;

import app.calendar.events.LocationLiveData;

import kotlin.jvm.internal.Intrinsics;

import g.a.d1;
import g.a.h0;
import g.a.h1;
import g.a.o;
import g.a.w;
import g.a.y;

public final class MainViewModel extends c.q.a {

    public o defaultJob;

    public final y defaultScope;

    public final LocationLiveData repository;

    public o mainJob;

    public final y mainScope;

    public MainViewModel(Application application,  MainActivity activity) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Each scope has its own job from d.d.b.c.a.b, combined with its own dispatcher.
        o defaultJ = this.defaultJob = d.d.b.c.a.b(null, 1, null);
        w defaultDispatcher = h0.b;
        this.defaultScope = d.d.b.c.a.a(f.k.f_2.a.a_2.d((d1) defaultJ, defaultDispatcher));
        // Built from the application rather than the activity.
        this.repository = new LocationLiveData(application);

        o mainJ = this.mainJob = d.d.b.c.a.b(null, 1, null);
        h1 h1Dispatcher = g.a.v1.l.b;
        this.mainScope = d.d.b.c.a.a(f.k.f_2.a.a_2.d((d1) mainJ, h1Dispatcher));

        // Launch the geocode setup on the main scope
        synchronized (MainViewModel.class) {
            // The lock covers only the launch call, not the coroutine body; the application is
            // passed as the context.
            d.d.b.c.a.y0(mainScope, null, 0, new GeocodeInitCoroutine(application, null), 3, null);
        }
    }

    /** Cancels the work of both scopes when the view model is cleared. */
    @Override
    public void a() {
        d.d.b.c.a.q(defaultJob, null, 1, null);
        d.d.b.c.a.q(mainJob, null, 1, null);
    }

}
