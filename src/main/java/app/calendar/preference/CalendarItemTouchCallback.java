/*
 * Drives drag-to-reorder and swipe-to-remove for the calendar order list. A move swaps the
 * adapter's three parallel lists (titles, values, enabled) at two positions, a swipe removes one
 * index from all three, and both notify the adapter so the rows redraw. While an item is dragged
 * or swiped, its row is highlighted grey. A swipe also fades the row by the distance moved, and
 * clearView undoes both effects once the gesture ends.
 */
package app.calendar.preference;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.Collections;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class CalendarItemTouchCallback extends ItemTouchHelper.Callback {

    public final CalendarOrderAdapter adapter;

    public CalendarItemTouchCallback(CalendarOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // grid: drag in all four directions, no swipe; list: drag up/down, swipe start/end
        return recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 208947;
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder source,
            RecyclerView.ViewHolder target) {
        // Moves between rows of different view types are refused, and returning false leaves the
        // lists unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // All three lists are swapped with the same indexes so that a title, its value and its
        // checked state stay together at one position; swapping only some of them would pair
        // titles with the wrong values when the order is saved.
        Collections.swap(adapter.titles, fromPosition, toPosition);
        Collections.swap(adapter.values, fromPosition, toPosition);
        Collections.swap(adapter.enabled, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The same index is removed from each list so the lists keep equal sizes, which matters
        // because getItemCount reads only titles.
        int position = viewHolder.getAdapterPosition();
        adapter.titles.remove(position);
        adapter.values.remove(position);
        adapter.enabled.remove(position);
        adapter.notifyItemRangeRemoved(position, 1);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // highlight the item while it is dragged or swiped
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            CalendarOrderAdapter.CalendarViewHolder holder =
                    viewHolder instanceof CalendarOrderAdapter.CalendarViewHolder ?
                            (CalendarOrderAdapter.CalendarViewHolder) viewHolder : null;
            if (holder != null) {
                holder.binding.getRoot().setBackgroundColor(Color.LTGRAY);
            }
        }
    }

    @Override
    public void clearView(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the alpha that onChildDraw lowered during a swipe, so a recycled row does not
        // stay faded.
        viewHolder.itemView.setAlpha(1f);
        CalendarOrderAdapter.CalendarViewHolder holder =
                viewHolder instanceof CalendarOrderAdapter.CalendarViewHolder ?
                        (CalendarOrderAdapter.CalendarViewHolder) viewHolder : null;
        if (holder != null) {
            holder.binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive) {

        // fade the item out while it is swiped
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The fade is linear with swipe distance in either direction: for a 400 px wide row
            // dragged 100 px left, dX is -100 and alpha is 1 - 100/400 = 0.75, reaching 0 at a
            // full row width.
            float alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive);
        }
    }

}
