/*
 * LiveData observer for the splash screen that navigates to the qibla screen through the
 * fragment's NavController when the observed value is exactly Boolean.TRUE; false and null change
 * nothing.
 */
package app.qibla.splash.listeners;

import androidx.navigation.NavController;


import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.splash.SplashFragment;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class SplashNavigationObserver implements Observer {
  public final SplashFragment fragment;

  public SplashNavigationObserver(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    // A value that is not a Boolean throws ClassCastException here.
    Boolean display = (Boolean) o;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // areEqual is null-safe, so a null value simply skips navigation.
    if (Intrinsics.areEqual(display, Boolean.TRUE)) {
      Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
      NavController findNavController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
      CommonUtils.navigateTo(findNavController, R.id.action_splashFragment_to_qiblaFragment, null);
    }
  }
}
