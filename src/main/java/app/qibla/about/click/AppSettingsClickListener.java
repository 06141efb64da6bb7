/*
 * Opens the Android system settings screen that shows details for this app, addressed by the
 * package name of the hosting activity.
 */
package app.qibla.about.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivex.app.qibla.about.AboutFragment;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public AppSettingsClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Opens the system details screen of this app
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // requireActivity throws if the fragment is not attached to an activity, so this only
        // works while the fragment is attached.
        intent.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
        fragment.startActivity(intent);
    }
}
