/*
 * Concrete data binding for the prayer time screen that shows eight time strings from
 * PrayerAlarmViewModel. The constructor maps the layout's views by id, keeps the eight time
 * TextViews in the order that executeBindings builds its LiveData array, and requests a first
 * bind. setPrayerSettings marks the binding dirty. executeBindings then registers each LiveData in
 * its own slot and copies its current value. A later change to any of them reaches onFieldChange,
 * which marks the binding dirty again.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.utils.SunView;

import app.azan.alarm.PrayerAlarmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_prayer_time: the seven prayer rows (label, alarm icon, row, time) and the
 * sun path; the times follow the PrayerAlarmViewModel's LiveData.
 */
public class FragmentPrayerTimeBinding extends PrayerTimesBinding3 {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id's position in this list plus one is its index in the array that mapBindings
        // returns, and index 0 is left for the root. For example, fajar_time is fourth, so it
        // lands at b[4], and sun, the last of 31 ids, lands at b[31]; that is why the array size
        // passed below is 32.
        int[] ids = {
                R.id.fajar_txt, R.id.fajar_bell, R.id.fajar_layout, R.id.fajar_time, R.id.fajr_name,
                R.id.dhuhr_txt, R.id.dhuhr_bell, R.id.dhuhr_layout, R.id.dhuhr_time,
                R.id.asar_txt, R.id.asar_bell, R.id.asar_layout, R.id.asar_time,
                R.id.maghrib_txt, R.id.maghrib_bell, R.id.maghrib_layout, R.id.maghrib_time,
                R.id.isha_txt, R.id.isha_bell, R.id.isha_layout, R.id.isha_time,
                R.id.midnight_txt, R.id.midnight_bell, R.id.midnight_layout, R.id.midnight_time,
                R.id.imsak_txt, R.id.imsak_bell, R.id.imsak_layout, R.id.imsak_time,
                R.id.ssv2, R.id.sun};
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
    }

    /** imsak, fajr, dhuhr, asr, maghrib, isha, midnight, sunrise */
    private final TextView[] timeTexts;
    private boolean dirty = true;

    public FragmentPrayerTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIds));
    }

    private FragmentPrayerTimeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 8 passed as localFieldCount gives one observable slot to each LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 8,
                (TextView) b[1], (ImageView) b[2], (ConstraintLayout) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (ImageView) b[7], (ConstraintLayout) b[8], (TextView) b[9],
                (TextView) b[10], (ImageView) b[11], (ConstraintLayout) b[12], (TextView) b[13],
                (TextView) b[14], (ImageView) b[15], (ConstraintLayout) b[16], (TextView) b[17],
                (TextView) b[18], (ImageView) b[19], (ConstraintLayout) b[20], (TextView) b[21],
                (TextView) b[22], (ImageView) b[23], (ConstraintLayout) b[24], (TextView) b[25],
                (TextView) b[26], (ImageView) b[27], (ConstraintLayout) b[28], (TextView) b[29],
                (SunView) b[30], (TextView) b[31]);
        // This order must match the times array in executeBindings slot for slot: b[29] is
        // imsak_time, b[25] is midnight_time, and b[31] is the sun view that shows sunrise.
        timeTexts = new TextView[]{(TextView) b[29], (TextView) b[4], (TextView) b[9], (TextView) b[13],
                (TextView) b[17], (TextView) b[21], (TextView) b[25], (TextView) b[31]};
        ((View) b[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // its view.
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public void setPrayerSettings(PrayerAlarmViewModel prayerSettings) {
        this.prayerSettings = prayerSettings;
        dirty = true;
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        dirty = false;
        PrayerAlarmViewModel settings = prayerSettings;
        // Without settings, an array of eight nulls is used, which drops every slot's registration
        // and sets every time text to null.
        LiveData<String>[] times = settings == null ? new LiveData[8] : new LiveData[]{
                settings.getImsakTime(), settings.getFajrTime(), settings.getDhuhrTime(), settings.getAsrTime(),
                settings.getMaghribTime(), settings.getIshaTime(), settings.getMidnightTime(), settings.getSunriseTime()};
        for (int i = 0; i < times.length; i++) {
            updateLiveDataRegistration(i, times[i]);
            timeTexts[i].setText(times[i] == null ? null : times[i].getValue());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the eight LiveData marks the binding dirty. Returning true asks the
        // base class to schedule executeBindings, which rereads all eight values.
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
