package app.calendar.events;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Publishes the last known location, when there is one, through the LocationLiveData.
 */
public final class LastLocationListener implements OnSuccessListener<Location> {
    public final LocationLiveData liveData;

    public LastLocationListener(LocationLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            liveData.publishLocation(location);
        }
    }
}
