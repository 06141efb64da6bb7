package app.ui;

import android.app.Application;

import c.q.a0;
import c.q.z;

import com.pelvivex.app.qibla.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates MainViewModel instances for the given application and activity.
 */
public final class MainViewModelFactory implements a0.a {

    public final Application application;
    public final MainActivity activity;

    public MainViewModelFactory(Application application,  MainActivity activity) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends z> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Accepts MainViewModel or any supertype of it; every other class throws.
        if (!cls.isAssignableFrom(
                MainViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Unchecked cast, and every call creates a new instance.
        return (T) new MainViewModel(application, activity);
    }

}
