/*
 * Handles a tap on one sound option. It stores R.raw.mansouri as the fragment's soundResId, makes
 * relativeLayout visible, and then calls startPlayback, which must follow the assignment to use
 * the new sound.
 */
package app.qibla.soundselect;

import android.view.View;

import app.qibla.binding.AdhanSoundBaseBinding;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MansouriClickListener implements View.OnClickListener {
    public final ChooseSoundFragment fragment;


    public MansouriClickListener(ChooseSoundFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.soundResId = R.raw.mansouri;
        AdhanSoundBaseBinding adhanSoundBaseBinding = fragment.binding;
        // This throws when the fragment's binding isn't set, leaving soundResId changed and the
        // layout and playback untouched.
        if (adhanSoundBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adhanSoundBaseBinding.relativeLayout.setVisibility(View.VISIBLE);
        fragment.startPlayback();
    }
}
