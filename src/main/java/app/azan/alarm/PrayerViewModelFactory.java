/*
 * Builds PrayerAlarmViewModel instances for a ViewModelProvider, passing along the application and
 * prayer-method string captured at construction.
 */
package app.azan.alarm;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PrayerViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String prayerMethods;

    public PrayerViewModelFactory(Application application, String prayerMethods) {
        // Both arguments are required; a null for either throws here.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(prayerMethods, "prayerMethods");
        this.application = application;
        this.prayerMethods = prayerMethods;
    }

    @Override // ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts PrayerAlarmViewModel itself or any supertype, so a request for
        // ViewModel.class also returns a PrayerAlarmViewModel; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PrayerAlarmViewModel.class)) {
            return (T) new PrayerAlarmViewModel(this.application, this.prayerMethods);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
