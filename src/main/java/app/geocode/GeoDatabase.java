/*
 * Loads a tab-separated place list from the app's assets into two parallel lists, once, and
 * answers nearest-name queries with a linear scan. run() and getGeoInfo() are both synchronized on
 * the one shared instance, so a lookup made during a load waits for it to finish. context must be
 * set before run(), because the file is opened through its assets. Every run() posts true,
 * including runs that find the list already loaded.
 */
package app.geocode;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;


/**
 * The offline place list (assets/cities.tsv: name, latitude, longitude), used to name the nearest
 * city when the Geocoder fails. run() loads it and sets state to true.
 */
public final class GeoDatabase implements Runnable {

    /**
     * Static and empty until the first run(). postValue lets run() be called off the main thread.
     */
    public static final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public Context context;

    /**
     * Parallel lists: names[i] names the {latitude, longitude} pair at places[i].
     */
    private final List<String> names = new ArrayList<>();
    private final List<double[]> places = new ArrayList<>();

    /**
     * The JVM creates INSTANCE when getInstance() first touches Holder, and class initialisation
     * makes that creation happen once across threads.
     */
    public static final class Holder {
        public static final GeoDatabase INSTANCE = new GeoDatabase();
    }

    public static GeoDatabase getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public synchronized void run() {
        // If the file has no lines, names stays empty and each later run() reads it again.
        if (names.isEmpty()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("cities.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A line with fewer than three tab-separated fields throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric coordinate throws
                    // NumberFormatException. Either escapes run(), and the lines read before it
                    // stay loaded.
                    String[] fields = line.split("\t");
                    names.add(fields[0]);
                    places.add(new double[]{Double.parseDouble(fields[1]), Double.parseDouble(fields[2])});
                }
            } catch (IOException e) {
                // run() cannot throw a checked exception, so the IOException is wrapped. Rows
                // added before the failure remain, and because names is then non-empty, later runs
                // skip loading.
                throw new IllegalStateException("cities.tsv cannot be read", e);
            }
        }
        state.postValue(Boolean.TRUE);
    }

    /** The nearest listed city, by great-circle distance; "" before the list is loaded. */
    public synchronized GeoInfo getGeoInfo(double latitude, double longitude) {
        String nearest = "";
        double best = Double.MAX_VALUE;
        for (int i = 0; i < places.size(); i++) {
            double[] place = places.get(i);
            double phi1 = Math.toRadians(latitude), phi2 = Math.toRadians(place[0]);
            double dPhi = phi2 - phi1, dLambda = Math.toRadians(place[1] - longitude);
            // a is the haversine term. Distance is 2R·asin(√a), which grows with a, so ranking by
            // a alone finds the nearest place. The same point gives a = 0.
            double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                    + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
            // Strict < keeps the first of several equally near places.
            if (a < best) {
                best = a;
                nearest = names.get(i);
            }
        }
        return new GeoInfo(nearest);
    }

    /** What the lookup found. */
    public static final class GeoInfo {
        public final String cityName;

        GeoInfo(String cityName) {
            this.cityName = cityName;
        }
    }
}
