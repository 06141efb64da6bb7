/*
 * Shared stateless dialog click listener that does nothing; as the negative button it simply lets
 * the dialog close.
 */
package app.qibla.history;

import android.content.DialogInterface;


public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
