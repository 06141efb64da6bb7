/*
 * Drives the prayer tracker, the history list and one day's details through the UI, and checks
 * each action against the daily-prayer rows in the database. Icons are compared by the drawable
 * resource id they were created from. Tests seed rows through onIo, navigate from home and poll
 * with waitFor before asserting, because saves and list updates arrive after the click. The last
 * test checks the generated navigation arguments alone, with no screen.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.details.DetailsFragmentArgs;
import app.prayer.data.TasbihRecord;
import app.qibla.binding.DetailsBinding;

import com.google.android.material.snackbar.Snackbar;
import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The prayer tracker, the prayer history and a day's details, all on the app's database. */
public class TrackerTest extends AppTestBase {

    /**
     * Returns the resource id that the view's current drawable was created from, read through
     * Robolectric's shadow, so it can be compared with R.drawable ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void markingAPrayerSavesTodaysRecordAndShowsItAgain() {
        start();
        click("home_nav");
        click("home_tracker");
        for (String id : new String[]{"fajr_icon", "dhuhr_icon", "asr_icon", "maghrib_icon", "isha_icon"}) {
            // With no record yet, every prayer shows ic_cancel, and the fast pair shows ic_confirm
            // and ic_cancel_red; choosing yes later turns the yes icon to ic_confirm_green.
            assertEquals(id, R.drawable.ic_cancel, icon(view(id)));
        }
        assertEquals(R.drawable.ic_confirm, icon(view("fast_yes")));
        assertEquals(R.drawable.ic_cancel_red, icon(view("fast_no")));

        click("fajr_icon");
        waitFor(() -> onIo(() -> dao().getLatestDailyPrayer()) != null);
        TasbihRecord saved = onIo(() -> dao().getLatestDailyPrayer());
        // Marking fajr creates today's record with fajr 1, while the untouched dhuhr keeps -1.
        assertEquals(1, saved.fajr);
        assertEquals(-1, saved.dhuhr);
        assertEquals(R.drawable.ic_confirm, icon(view("fajr_icon")));

        // Leaving and reopening the tracker must read the saved record back and show fajr as
        // marked again.
        activity.onBackPressed();
        settle();
        click("home_tracker");
        waitFor(() -> icon(view("fajr_icon")) == R.drawable.ic_confirm);
        assertEquals(R.drawable.ic_confirm, icon(view("fajr_icon")));
        click("fast_yes");
        // Choosing yes for the fast sets fast to 1 on that same latest record.
        waitFor(() -> onIo(() -> dao().getLatestDailyPrayer()).fast == 1);
        assertEquals(1, onIo(() -> dao().getLatestDailyPrayer()).fast);
        assertEquals(R.drawable.ic_confirm_green, icon(view("fast_yes")));
    }

    /**
     * Builds a day at the given time with the given fajr, the next four fields at 1, tsbih 33 and
     * the last field -1.
     */
    private static TasbihRecord day(long millis, int fajr) {
        return new TasbihRecord(0, millis, fajr, 1, 1, 1, 1, 33, -1);
    }

    @Test
    public void theHistoryListsTheDaysAndDeletesOneAfterConfirmation() {
        onIo(() -> {
            dao().insertDailyPrayer(day(1_700_000_000_000L, 1));
            dao().insertDailyPrayer(day(1_700_100_000_000L, 0));
            return null;
        });
        start();
        click("home_nav");
        click("home_history");
        RecyclerView list = view("history_list");
        // Waits on the adapter's item count, which changes once the seeded rows reach the list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, view("empty_img").getVisibility());
        list.getChildAt(0).performLongClick();
        settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context().getString(R.string.delete_item), shadowOf(dialog).getMessage().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Collects whichever of ids 1 and 2 still exist; getDailyPrayerById gives null for the
        // deleted one.
        List<TasbihRecord> left = onIo(() -> {
            List<TasbihRecord> rows = new java.util.ArrayList<>();
            for (long id = 1; id <= 2; id++) {
                TasbihRecord row = dao().getDailyPrayerById(id);
                if (row != null) rows.add(row);
            }
            return rows;
        });
        assertEquals(1, left.size());
        // the newest day was first and was deleted
        assertEquals(1_700_000_000_000L, left.get(0).timeMilli);
        // The delete confirms with a snackbar, whose text is found by the Material library's
        // snackbar_text id.
        assertEquals(context().getString(R.string.cleared),
                ((android.widget.TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // the last one too: the empty state shows, and a new day brings the list back
        list.getChildAt(0).performLongClick();
        settle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the last day hides the list; the insert while the screen is open must bring it
        // back.
        waitFor(() -> view("empty_img").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        onIo(() -> {
            dao().insertDailyPrayer(day(1_700_200_000_000L, 1));
            return null;
        });
        waitFor(() -> view("empty_img").getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, view("empty_img").getVisibility());
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyState() {
        start();
        click("home_nav");
        click("home_history");
        // With no rows, the empty image and text show and the list is gone.
        waitFor(() -> view("empty_img").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view("empty_img").getVisibility());
        assertEquals(View.VISIBLE, view("empty_txt").getVisibility());
        assertEquals(View.GONE, view("history_list").getVisibility());
    }

    @Test
    public void aDaysDetailsShowItsStatusesAndATapCorrectsOne() {
        onIo(() -> {
            dao().insertDailyPrayer(day(1_700_000_000_000L, 0));
            return null;
        });
        start();
        click("home_nav");
        click("home_history");
        RecyclerView list = view("history_list");
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        settle();
        DetailsBinding details = androidx.databinding.DataBindingUtil.getBinding(((DetailsFragment) screen()).requireView());
        // Waits on dhuhr's icon to know the day has loaded: fajr 0 shows cancel, dhuhr 1 shows
        // confirm, and prayerIdText shows the record's 33.
        waitFor(() -> icon(details.dhuhrIcon) == R.drawable.ic_confirm);
        assertEquals(R.drawable.ic_cancel, icon(details.fajarIcon));
        assertEquals(R.drawable.ic_confirm, icon(details.dhuhrIcon));
        assertEquals("33", details.prayerIdText.getText().toString());
        // Tapping fajr in the details writes fajr 1 to record 1 and swaps its icon to confirm.
        details.fajarIcon.performClick();
        waitFor(() -> onIo(() -> dao().getDailyPrayerById(1)).fajr == 1);
        assertEquals(1, onIo(() -> dao().getDailyPrayerById(1)).fajr);
        assertEquals(R.drawable.ic_confirm, icon(details.fajarIcon));
    }

    @Test
    public void detailsWithoutADayFailAsTheArgumentsSay() {
        try {
            // prayerId has no default, so parsing an empty bundle has to throw
            // IllegalArgumentException with the generated message.
            DetailsFragmentArgs.fromBundle(new Bundle());
            // AssertionError is not an IllegalArgumentException, so it escapes the catch and fails
            // the test.
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException e) {
            assertEquals("Required argument \"prayerId\" is missing and does not have an android:defaultValue", e.getMessage());
        }
    }
}
