/*
 * ViewModelProvider factory that keeps the application and activity it was built with and passes
 * both to a new QiblaViewModel on each create call.
 */
package app.qibla.compass;

import android.app.Activity;
import android.app.Application;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class QiblaViewModelFactory implements ViewModelProvider.Factory {

  public final Application application;

  public final Activity activity;

  public QiblaViewModelFactory(Application application, Activity activity) {
    // Null arguments fail here, at construction, rather than later inside the view model.
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.application = application;
    this.activity = activity;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // Accepts QiblaViewModel or any supertype of it, such as ViewModel itself; any other class
    // throws.
    if (!modelClass.isAssignableFrom(QiblaViewModel.class))
      throw new IllegalArgumentException("Unknown ViewModel class");

    return (T) new QiblaViewModel(application, activity);
  }
}
