package c.u.b;

import android.graphics.Canvas;
import android.view.VelocityTracker;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the obfuscated name c.u.b.t: androidx.recyclerview.widget.ItemTouchHelper. The fields are the ones
 * the inlined startDrag reads (m callback, r recycler view, t_2 velocity tracker, h/i offsets); r(holder, state)
 * starts the drag. d_2 is ItemTouchHelper.Callback under its short member names.
 */
public class t extends ItemTouchHelper {
    public final d_2 m;
    public RecyclerView r;
    public VelocityTracker t_2;
    public float h;
    public float i;

    public t(d_2 callback) {
        super(callback);
        this.m = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.r = recyclerView;
    }

    public void r(RecyclerView.ViewHolder holder, int actionState) {
        startDrag(holder);
    }

    public abstract static class d_2 extends ItemTouchHelper.Callback {
        public abstract int e(RecyclerView recyclerView, RecyclerView.ViewHolder holder);

        public abstract boolean h(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target);

        public abstract void j(RecyclerView.ViewHolder holder, int direction);

        public void i(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
        }

        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
        }

        public void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        }

        /** The movement flags made absolute for the layout direction. */
        public final int d(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return convertToAbsoluteDirection(e(recyclerView, holder), recyclerView.getLayoutDirection());
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return e(recyclerView, holder);
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            return h(recyclerView, holder, target);
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            j(holder, direction);
        }

        @Override
        public final void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            i(holder, actionState);
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            a(recyclerView, holder);
        }

        @Override
        public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            g(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
