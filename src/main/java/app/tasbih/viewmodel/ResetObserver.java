/*
 * Observer that plays the tasbih wave animation when the observed Boolean is true; false does
 * nothing.
 */
package app.tasbih.viewmodel;

import app.qibla.binding.TasbihBinding;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ResetObserver implements Observer {
  public final TasbihFragment fragment;

  public ResetObserver(TasbihFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Boolean reset = (Boolean) o;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A null value throws NullPointerException here instead of counting as false.
    Intrinsics.checkNotNull(reset);
    if (reset.booleanValue()) {
      TasbihBinding binding = fragment.binding;
      if (binding != null) {
        binding.waveAnimation.playAnimation();
      } else {
        // Throws UninitializedPropertyAccessException when the fragment's binding is not set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
