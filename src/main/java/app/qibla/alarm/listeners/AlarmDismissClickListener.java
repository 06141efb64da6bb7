/*
 * Dismisses the alarm by cancelling notification 1975 and starting MainActivity. Together, the
 * NEW_TASK and CLEAR_TASK flags clear any task that the new MainActivity would join before
 * starting it, so it opens as the only activity in that task.
 */
package app.qibla.alarm.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.alarm.AlarmActivity;

public final class AlarmDismissClickListener implements View.OnClickListener {
    public final AlarmActivity activity;

    public AlarmDismissClickListener(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.notificationManager.cancel(1975);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
