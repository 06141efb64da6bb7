/*
 * Click handler that opens the system settings page for this app.
 */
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

        // The data URI is package: followed by the app's package name, which selects this app's
        // page.
        Intent intent = new Intent().
                setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public AppSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

}
