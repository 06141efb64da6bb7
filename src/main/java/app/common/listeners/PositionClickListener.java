/*
 * Adapts a View.OnClickListener to an ItemClickCallback by pairing every click with a position
 * fixed at construction, so one callback can serve many views.
 */
package app.common.listeners;

import android.view.View;

/**
 * Click listener with position.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    /**
     * Position item click callback
     */
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports the position captured when this listener was built; it is not looked up again at
        // click time.
        callback.onItemClick(position, view);
    }
}
