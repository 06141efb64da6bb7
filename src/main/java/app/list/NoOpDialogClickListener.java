/*
 * A single shared listener whose click does nothing; the dialog closes on its own when the button
 * is pressed.
 */
package app.list;

import android.content.DialogInterface;

/**
 * Dismiss-only button handler.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
