/*
 * Lets a ViewModelProvider build PrayerViewModel, whose constructor needs the Application held
 * here.
 */
package app.prayer.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MainViewModelFactory implements ViewModelProvider.Factory {

  public final Application application;

  public MainViewModelFactory(Application application) {
    this.application = application;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom accepts PrayerViewModel or any supertype of it, such as ViewModel. A
    // subclass or an unrelated class reaches the exception.
    if (modelClass.isAssignableFrom(PrayerViewModel.class)) {
      return (T) new PrayerViewModel(application);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
