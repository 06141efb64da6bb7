/*
 * Supplies QiblaViewModel instances to a ViewModelProvider, giving each one the application and
 * activity held by the factory; null arguments throw at construction.
 */
package app.qibla.map.listeners;

import android.app.Activity;
import android.app.Application;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class QiblaViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Activity activity;

    public QiblaViewModelFactory(Application application, Activity activity) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts QiblaViewModel and its supertypes such as ViewModel; any other
        // requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(QiblaViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        @SuppressWarnings("unchecked")
        T t = (T) new QiblaViewModel(application, activity);
        return t;
    }
}
