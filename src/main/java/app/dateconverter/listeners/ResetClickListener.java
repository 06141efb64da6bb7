/*
 * Click listener that checks its fragment reference and then calls the fragment's updateDisplay;
 * whatever resetting happens is done by that method.
 */
package app.dateconverter.listeners;

import android.view.View;

import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final DateConverterFragment fragment;

    public ResetClickListener(DateConverterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateDisplay();
    }
}
