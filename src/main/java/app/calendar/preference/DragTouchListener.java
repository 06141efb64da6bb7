package app.calendar.preference;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import c.u.b.t;

/**
 * Starts dragging a row as soon as it is touched, without waiting for a long press.
 */
public final class DragTouchListener implements View.OnTouchListener {

  public final CalendarOrderAdapter adapter;
  public final CalendarOrderAdapter.CalendarViewHolder holder;

  public DragTouchListener(CalendarOrderAdapter adapter, CalendarOrderAdapter.CalendarViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {

    // 0 is MotionEvent.ACTION_DOWN; other actions are ignored here.
    if (event.getActionMasked() == 0) {
      // start dragging the touched item right away through the dialog's item touch helper
      t itemTouchHelper = adapter.dialog.itemTouchHelper;
      // With no helper attached, the touch does nothing.
      if (itemTouchHelper != null) {
        String message;
        if ((itemTouchHelper.m.d(itemTouchHelper.r, holder) & 0xff0000) == 0) {
          message = "Start drag has been called but dragging is not enabled";
        } else {
          // Holders from another RecyclerView are rejected and only logged.
          if (holder.itemView.getParent() == itemTouchHelper.r) {
            VelocityTracker velocityTracker = itemTouchHelper.t_2;
            if (velocityTracker != null) {
              // The old tracker is recycled before a new one is obtained, so each drag gets its
              // own tracker.
              velocityTracker.recycle();
            }
            itemTouchHelper.t_2 = VelocityTracker.obtain();
            itemTouchHelper.i = 0.0F;
            itemTouchHelper.h = 0.0F;
            itemTouchHelper.r(holder, 2);
            return false;
          }
          message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
        }
        Log.e("ItemTouchHelper", message);
      }
    }
    // Always false, so the touch is never consumed and the row's other handlers still receive it.
    return false;
  }

}
