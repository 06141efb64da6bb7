/*
 * Backs the calendar order list with three parallel lists indexed by row position: titles shown on
 * each checkbox, values later saved by SaveOrderListener, and the checkbox states. Each bind
 * attaches a CalendarCheckListener for checking and a DragTouchListener that starts drags through
 * the dialog's item touch helper. CalendarItemTouchCallback swaps and removes entries in these
 * same lists.
 */
package app.calendar.preference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.qibla.binding.PrayerCalendarBinding;

import java.util.ArrayList;
import java.util.List;

public final class CalendarOrderAdapter extends RecyclerView.Adapter {

    public final CalendarPriorityDialog dialog;
    public final List<String> titles;
    public final List<String> values;
    public final List<Boolean> enabled;

    public CalendarOrderAdapter(
            CalendarPriorityDialog calendarPreferenceDialog,
            Context context,
            List<String> titles,
            List<String> values,
            List<Boolean> enabled) {
        this.dialog = calendarPreferenceDialog;
        // The caller's lists are copied into new ArrayLists, so the swaps and removals made while
        // reordering act on the adapter's own lists and never reach the caller's.
        this.titles = new ArrayList<>(titles);
        this.values = new ArrayList<>(values);
        this.enabled = new ArrayList<>(enabled);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarOrderAdapter.CalendarViewHolder viewHolder = (CalendarOrderAdapter.CalendarViewHolder) holder;
        viewHolder.binding.checkCalendar.setText(titles.get(position));
        viewHolder.binding.checkCalendar.setChecked(enabled.get(position));
        // Listeners are replaced on every bind, because a recycled holder may now show a different
        // row.
        viewHolder.binding.checkCalendar.setOnClickListener(new CalendarCheckListener(viewHolder,this,position));
        viewHolder.itemView.setOnTouchListener(new DragTouchListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int i) {
        PrayerCalendarBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.pelvivex.app.qibla.R.layout.list_item_calendar_order, parent, false);
        return new CalendarOrderAdapter.CalendarViewHolder(binding);
    }

    public final class CalendarViewHolder extends RecyclerView.ViewHolder {

        public final PrayerCalendarBinding binding;

        public CalendarViewHolder(PrayerCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
