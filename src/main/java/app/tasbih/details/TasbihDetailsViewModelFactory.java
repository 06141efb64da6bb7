/*
 * Lets a ViewModelProvider build TasbihDetailsViewModel. The tasbih id, DAO and application given
 * to the factory are passed unchanged on every create call. A requested class that is neither
 * TasbihDetailsViewModel nor one of its supertypes throws IllegalArgumentException. A null DAO or
 * application fails when the factory is constructed.
 */
package app.tasbih.details;

import android.app.Application;


import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.PrayerDao;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TasbihDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final long tasbihId;
    public final PrayerDao database;
    public final Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(TasbihDetailsViewModel.class)) {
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
