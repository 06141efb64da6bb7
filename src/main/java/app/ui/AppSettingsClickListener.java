package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivex.app.qibla.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens this app's details page in the system settings.
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Activity self = activity;
        int i = MainActivity.DEFAULT_INDEX;

        // The data has the form "package:" followed by this app's package name.
        Intent intent = new Intent().
                setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.parse(Intrinsics.stringPlus("package:", self.getPackageName())));
        intent.addCategory("android.intent.category.DEFAULT");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        self.startActivity(intent);
    }

    public AppSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

}
