package app.calendar.preference;

import android.view.View;

/**
 * Copies a row's checkbox state into the adapter's enabled list at the row's current position,
 * which a drag may have moved since the row was bound.
 */
public final class CalendarCheckListener implements View.OnClickListener {

    public final CalendarOrderAdapter.CalendarViewHolder holder;
    public final CalendarOrderAdapter adapter;
    public final int position;

    public CalendarCheckListener(CalendarOrderAdapter.CalendarViewHolder holder, CalendarOrderAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The click has already toggled the checkbox, so its state is the new value.
        if (holder.binding.checkCalendar.isChecked()) {
            holder.binding.checkCalendar.setChecked(true);
            adapter.enabled.set(holder.getAdapterPosition(), true);
        } else {
            holder.binding.checkCalendar.setChecked(false);
            adapter.enabled.set(holder.getAdapterPosition(), false);
        }
    }

}
