package app.qibla.map.listeners;

import android.app.Activity;
import android.app.Application;

import c.q.a0;
import c.q.z;

import kotlin.jvm.internal.Intrinsics;

public final class QiblaViewModelFactory implements a0.a {
    public final Application application;
    public final Activity activity;

    public QiblaViewModelFactory(Application application, Activity activity) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts QiblaViewModel or any of its supertypes; other classes throw.
        if (!modelClass.isAssignableFrom(QiblaViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        @SuppressWarnings("unchecked")
        T t = (T) new QiblaViewModel(application, activity);
        return t;
    }
}
