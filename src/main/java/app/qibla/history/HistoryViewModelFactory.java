/*
 * Lets a ViewModelProvider build a HistoryViewModel, whose constructor needs a PrayerDao and an
 * Application. Both are captured here and passed to each instance it creates.
 */
package app.qibla.history;

import android.app.Application;


import app.prayer.data.PrayerDao;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HistoryViewModelFactory implements ViewModelProvider.Factory {
    public final PrayerDao database;
    public final Application application;

    public HistoryViewModelFactory(PrayerDao prayerDao, Application application) {
        this.database = prayerDao;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts HistoryViewModel and any supertype of it, such as ViewModel.
        // Any other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(database, application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
