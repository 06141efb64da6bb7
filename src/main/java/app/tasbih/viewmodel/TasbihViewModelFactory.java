/*
 * Lets a ViewModelProvider build TasbihViewModel from the DAO, application and int mode given
 * here, passed on each create call in the order the constructor takes them. Any other requested
 * class throws IllegalArgumentException. A null dataSource is reported under the parameter name
 * database.
 */
package app.tasbih.viewmodel;

import android.app.Application;


import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.PrayerDao;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Provider for the [TasbihViewModel].
 */
public final class TasbihViewModelFactory implements ViewModelProvider.Factory {
    public final int mode;
    public final Application application;

    public final PrayerDao dataSource;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(TasbihViewModel.class)) {
            return (T) new TasbihViewModel(this.dataSource, this.application, this.mode);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public TasbihViewModelFactory(PrayerDao dataSource, Application application, int mode) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.dataSource = dataSource;
        this.application = application;
        this.mode = mode;
    }
}
