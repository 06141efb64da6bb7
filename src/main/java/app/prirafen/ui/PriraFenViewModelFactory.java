package app.prirafen.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.PrayerDao;

/**
 * Builds PriraFenViewModel from the given DAO and application. Requesting any other ViewModel
 * type throws IllegalArgumentException.
 */
public final class PriraFenViewModelFactory implements ViewModelProvider.Factory {


    public final PrayerDao database;
    public final Application application;

    public PriraFenViewModelFactory ( PrayerDao database, Application application) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.database = database;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes of PriraFenViewModel, so asking for
        // ViewModel itself still returns this view model.
        if (!modelClass.isAssignableFrom(PriraFenViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new PriraFenViewModel(database, this.application);
    }

}
