/*
 * Immutable value for one location fix, holding longitude, latitude, bearing and altitude, with
 * equality and hash code taken over all four.
 */
package app.calendar.events;

import java.util.Objects;

public final class LocationModel {
    public final double altitude;
    public final float bearing;
    public final double latitude;
    public final double longitude;

    /**
     * Parameters come in the order longitude, latitude, bearing, altitude, which differs from the
     * field declaration order, so callers must pass them in that order.
     */
    public LocationModel(double longitude, double latitude, float bearing, double altitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.bearing = bearing;
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationModel)) {
            return false;
        }
        LocationModel locationModel = (LocationModel) other;
        // Boxing and Objects.equals compare through Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0, unlike the == operator.
        if (!Objects.equals(Double.valueOf(this.longitude), Double.valueOf(locationModel.longitude))) {
            return false;
        }
        if (!Objects.equals(Double.valueOf(this.latitude), Double.valueOf(locationModel.latitude))) {
            return false;
        }
        if (!Objects.equals(Float.valueOf(this.bearing), Float.valueOf(locationModel.bearing))) {
            return false;
        }
        return Objects.equals(Double.valueOf(this.altitude), Double.valueOf(locationModel.altitude));
    }

    @Override
    public int hashCode() {
        // Folds longitude, latitude, bearing, altitude with multiplier 31; floatToIntBits agrees
        // with Float.equals, keeping equal models at equal hashes.
        return Double.hashCode(this.altitude) + ((Float.floatToIntBits(this.bearing) + ((Double.hashCode(this.latitude) + (Double.hashCode(this.longitude) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "LocationModel(longitude=" + this.longitude + ", latitude=" + this.latitude + ", bearing=" + this.bearing + ", altitude=" + this.altitude + ')';
    }
}
