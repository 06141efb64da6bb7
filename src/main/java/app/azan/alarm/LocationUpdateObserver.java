package app.azan.alarm;

import android.content.SharedPreferences;


import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;

import app.calendar.events.LocationModel;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LocationUpdateObserver implements Observer {
    public final PrayerTimeFragment fragment;

    public LocationUpdateObserver(PrayerTimeFragment prayerTimeFragment) {
        this.fragment = prayerTimeFragment;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        // Any value other than a LocationModel fails this cast.
        LocationModel locationModel = (LocationModel) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PrayerAlarmViewModel prayerAlarmViewModel = fragment.viewModel;
        Intrinsics.checkNotNull(prayerAlarmViewModel);
        // Runs on every update, regardless of alarmScheduled, with the current date and 0.0 for
        // both numeric arguments.
        prayerAlarmViewModel.publishPrayerTimes(new Date(), 0.0d, 0.0d);
        // Only the first update is persisted, and later ones leave the stored coordinates
        // unchanged. The values are stored as strings, e.g. 21.4225 becomes "21.4225", so readers
        // must parse them.
        if (!fragment.alarmScheduled) {
            SharedPreferences sharedPreferences = fragment.sharedPreferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("longitudeLocation", String.valueOf(locationModel.longitude)).apply();
                SharedPreferences sharedPreferences2 = fragment.sharedPreferences;
                if (sharedPreferences2 != null) {
                    sharedPreferences2.edit().putString("latitudeLocation", String.valueOf(locationModel.latitude)).apply();
                    // Set only after both writes. A null sharedPreferences leaves it false.
                    fragment.alarmScheduled = true;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
