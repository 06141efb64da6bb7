/*
 * Starts dragging its row as soon as a finger touches it, through the item touch helper held by
 * the adapter's dialog.
 */
package app.calendar.preference;

import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class DragTouchListener implements View.OnTouchListener {

  public final CalendarOrderAdapter adapter;
  public final CalendarOrderAdapter.CalendarViewHolder holder;

  public DragTouchListener(CalendarOrderAdapter adapter, CalendarOrderAdapter.CalendarViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {

    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // start dragging the touched item right away through the dialog's item touch helper
      ItemTouchHelper itemTouchHelper = adapter.dialog.itemTouchHelper;
      // The dialog's helper may still be null, and in that case the touch starts no drag.
      if (itemTouchHelper != null) {
        itemTouchHelper.startDrag(holder);
      }
    }
    // The event is not consumed, so the row can still handle it.
    return false;
  }

}
