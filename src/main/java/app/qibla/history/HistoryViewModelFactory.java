package app.qibla.history;

import android.app.Application;

import c.q.a0;
import c.q.z;

import app.prayer.data.PrayerDao;

/**
 * Builds a HistoryViewModel from the DAO and application passed in.
 */
public final class HistoryViewModelFactory implements a0.a {
    public final PrayerDao database;
    public final Application application;

    public HistoryViewModelFactory(PrayerDao prayerDao, Application application) {
        this.database = prayerDao;
        this.application = application;
    }

    @Override
    public <T extends z> T a(Class<T> cls) {
        // This also accepts a requested supertype of HistoryViewModel. Any other class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(database, application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
