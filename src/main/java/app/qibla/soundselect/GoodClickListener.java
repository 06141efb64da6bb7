/*
 * Handles a tap on one sound option. It first shows the fragment's relativeLayout, then sets
 * soundResId to R.raw.good, and then calls startPlayback so the new id is in place before playback
 * begins.
 */
package app.qibla.soundselect;

import android.view.View;

import app.qibla.binding.AdhanSoundBaseBinding;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GoodClickListener implements View.OnClickListener {
    public final ChooseSoundFragment fragment;


    public GoodClickListener(ChooseSoundFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdhanSoundBaseBinding adhanSoundBaseBinding = fragment.binding;
        // Unlike the other sound listeners, this checks the binding before setting soundResId, so
        // a null binding leaves the previous selection unchanged.
        if (adhanSoundBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adhanSoundBaseBinding.relativeLayout.setVisibility(View.VISIBLE);
        fragment.soundResId = R.raw.good;
        fragment.startPlayback();
    }
}
