/*
 * Factory for a view model provider that builds MainViewModel from the stored application and
 * activity. It rejects any requested class that MainViewModel cannot be assigned to.
 */
package app.ui;

import android.app.Application;


import com.pelvivex.app.qibla.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates MainViewModel instances for the given application and activity.
 */
public final class MainViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final MainActivity activity;

    public MainViewModelFactory(Application application,  MainActivity activity) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts MainViewModel and any of its supertypes, so a request for
        // ViewModel.class also gets a MainViewModel. An unrelated class throws.
        if (!cls.isAssignableFrom(
                MainViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call creates a new instance. The unchecked cast holds because the requested class
        // accepts MainViewModel.
        return (T) new MainViewModel(application, activity);
    }

}
