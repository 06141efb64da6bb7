/*
 * Factory handed to ViewModelProvider so that the statistics view model can be built with the DAO
 * and the application it needs.
 */
package app.qibla.core.common.tasbihstatics;

import android.app.Application;

import app.prayer.data.PrayerDao;
import d.c.a.a.tasbihstatics.AgeViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the tasbih statistics view model from the DAO and the application.
 */
public final class AgeViewModelFactory implements ViewModelProvider.Factory {
    public final PrayerDao dataSource;
    public final Application application;

    public AgeViewModelFactory(PrayerDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts AgeViewModel and any of its supertypes, such as ViewModel
        // itself, and each of them receives an AgeViewModel. Any other requested class throws.
        if (modelClass.isAssignableFrom(AgeViewModel.class)) {
            return (T) new AgeViewModel(dataSource, application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
