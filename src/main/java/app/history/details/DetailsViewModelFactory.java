/*
 * ViewModelProvider.Factory that builds a DetailsViewModel from the prayer id, PrayerDao and
 * Application it was given, so every model it creates is tied to one prayer.
 */
package app.history.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prayer.data.PrayerDao;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsViewModelFactory implements ViewModelProvider.Factory {
    public final long prayerId;
    public final PrayerDao database;
    public final Application application;

    public DetailsViewModelFactory(long prayerId, PrayerDao database, Application application) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.prayerId = prayerId;
        this.database = database;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts DetailsViewModel and any of its supertypes, so create(ViewModel.class) also
        // returns a DetailsViewModel; an unrelated ViewModel subclass throws below.
        if (modelClass.isAssignableFrom(DetailsViewModel.class)) {
            return (T) new DetailsViewModel(this.prayerId, this.database, this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
