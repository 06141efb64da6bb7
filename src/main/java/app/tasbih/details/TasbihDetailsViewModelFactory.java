package app.tasbih.details;

import android.app.Application;

import c.q.a0;
import c.q.z;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.PrayerDao;

public final class TasbihDetailsViewModelFactory implements a0.a {
    public final long tasbihId;
    public final PrayerDao database;
    public final Application application;

    /**
     * Only TasbihDetailsViewModel or its supertypes are served; any other class throws.
     */
    @Override
    public <T extends z> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(TasbihDetailsViewModel.class)) {
            // The id from construction goes to the new view model, so each factory serves one
            // tasbih.
            return (T) new TasbihDetailsViewModel(this.tasbihId, this.database, this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
    public TasbihDetailsViewModelFactory(long tasbihId, PrayerDao database, Application application) {
        super();
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.tasbihId = tasbihId;
        this.database = database;
        this.application = application;
    }
}
