/*
 * Drives the tasbih screens through the UI and checks each step against the database: taps and the
 * goal on the counter, saving a session into the day's total, the session history with its delete
 * dialog and empty state, one session's details, and the statistics total. Tests that need data
 * seed rows through onIo before opening a screen. They then click, call settle and poll with
 * waitFor before asserting, because database writes and list updates show up only after the click
 * returns.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppHelpers;
import app.prayer.data.TasbihPrayer;
import app.prayer.data.TasbihRecord;
import app.qibla.binding.TasbihGoalBaseBinding;

import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import com.pelvivex.app.qibla.tasbihDetails.TsabihDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The tasbih counter, its sessions and statistics, on the app's database. */
public class TasbihTest extends AppTestBase {

    /**
     * Navigates home, then to the counter. It returns only once the view model's count holds a
     * value, so callers can tap and read labels without racing the first load.
     */
    private TasbihFragment openCounter() {
        start();
        click("home_nav");
        click("home_tasbih");
        TasbihFragment tasbih = (TasbihFragment) screen();
        waitFor(() -> tasbih.viewModel.count.getValue() != null);
        return tasbih;
    }

    /**
     * Also works for buttons, since Button extends TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void tapsCountDownFromTheGoalAndAGoalStartsASession() {
        TasbihFragment tasbih = openCounter();
        for (int i = 0; i < 3; i++) {
            click("bt_tasbih");
        }
        // The button counts down from the default goal, 33 - 3 = 30, while the goal label stays 33
        // and the view model's total counts up to 3.
        assertEquals("30", text(view("bt_tasbih")));
        assertEquals("33", text(view("get_goal")));
        assertEquals(3, (int) tasbih.viewModel.total.getValue());

        click("get_goal");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The goal dialog's custom view is the EditText; the positive button confirms the new
        // value.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("100");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Setting a goal writes a session row, so the test waits for it before asserting. The
        // counter resets to the new goal of 100, and the goal is kept both in preferences under
        // "goal" and on the latest session.
        waitFor(() -> onIo(() -> dao().getLatestTasbihPrayer()) != null);
        assertEquals("100", text(view("bt_tasbih")));
        assertEquals("100", text(view("get_goal")));
        assertEquals(100, prefs().getInt("goal", 0));
        assertEquals(100, onIo(() -> dao().getLatestTasbihPrayer()).tasbihGoal);
    }

    @Test
    public void savingAddsTheSessionToTheDaysTotalOnce() {
        onIo(() -> {
            // Seeds a daily record for now whose tsbih field is 100, so the save has a day total
            // to add to.
            dao().insertDailyPrayer(new TasbihRecord(0, System.currentTimeMillis(), -1, -1, -1, -1, -1, 100, -1));
            return null;
        });
        TasbihFragment tasbih = openCounter();
        waitFor(() -> tasbih.viewModel.tasbihLive.getValue() != null);
        for (int i = 0; i < 20; i++) {
            tasbih.binding.tasbihButton.performClick();
        }
        click("save_lay");
        // Twenty taps saved onto 100 give 120; the poll lets the asynchronous save land first.
        waitFor(() -> onIo(() -> dao().getLatestDailyPrayer()).tsbih == 120);
        assertEquals(120, onIo(() -> dao().getLatestDailyPrayer()).tsbih);
        // A second save with no new taps must leave 120, so the same session is never counted
        // twice.
        click("save_lay");
        settle();
        assertEquals(120, onIo(() -> dao().getLatestDailyPrayer()).tsbih);
    }

    private static void sessions(TasbihPrayer... prayers) {
        onIo(() -> {
            for (TasbihPrayer prayer : prayers) {
                dao().insertTasbihPrayer(prayer);
            }
            return null;
        });
    }

    @Test
    public void theHistoryListsSessionsAndDeletesOneAfterConfirmation() {
        sessions(new TasbihPrayer(0, 1_700_000_000_000L, 0, 33, 33, 33), new TasbihPrayer(0, 1_700_100_000_000L, 0, 10, 33, 10));
        TasbihFragment tasbih = openCounter();
        // Here the binding's saveButton leads to the history list that the next lines wait for.
        tasbih.binding.saveButton.performClick();
        settle();
        RecyclerView list = view("history_list");
        // Waits on laid-out children, not just the adapter, so child 0 exists for the long press.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performLongClick();
        settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear this item?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list shows the newest session first, so the long-pressed first row was the second
        // one inserted, id 2.
        assertNull(onIo(() -> dao().getTasbihPrayerById(2)));

        // the last one too: the empty state shows, and a new session brings the list back
        list.getChildAt(0).performLongClick();
        settle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the last session hides the list and shows the empty image. The later insert
        // must switch both back while the screen stays open.
        waitFor(() -> view("empty_img").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        sessions(new TasbihPrayer(0, 1_700_300_000_000L, 0, 5, 33, 5));
        waitFor(() -> view("empty_img").getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, view("empty_img").getVisibility());
    }

    @Test
    public void aSessionsDetailsShowItsCountAgainstItsGoal() {
        // A count of 40 against a goal of 100 is shown as "40/100", titled by the date that
        // AppHelpers.dateTitle gives for the session's time.
        sessions(new TasbihPrayer(0, 1_700_000_000_000L, 0, 40, 100, 40));
        TasbihFragment tasbih = openCounter();
        tasbih.binding.saveButton.performClick();
        settle();
        RecyclerView list = view("history_list");
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        settle();
        // The details screen uses data binding, so its views are reached through the binding on
        // its root view.
        TasbihGoalBaseBinding details = androidx.databinding.DataBindingUtil.getBinding(((TsabihDetailsFragment) screen()).requireView());
        waitFor(() -> "40/100".equals(details.dailyGoalText.getText().toString()));
        assertEquals("40/100", details.dailyGoalText.getText().toString());
        assertEquals(AppHelpers.dateTitle(1_700_000_000_000L), details.goalText.getText().toString());
    }

    @Test
    public void statisticsShowTheTotalOfAllSessions() {
        TasbihFragment tasbih = openCounter();
        tasbih.binding.extraButton.performClick();
        settle();
        // With no sessions, txt_avg reads 0.
        assertEquals("0", text(find(activity, "txt_avg")));

        activity.onBackPressed();
        settle();
        // After going back, three sessions of 33, 33 and 34 are seeded, and reopening statistics
        // must show their sum, 100.
        sessions(new TasbihPrayer(0, 1_700_000_000_000L, 0, 33, 33, 33), new TasbihPrayer(0, 1_700_100_000_000L, 0, 33, 33, 33),
                new TasbihPrayer(0, 1_700_200_000_000L, 0, 34, 34, 34));
        ((TasbihFragment) screen()).binding.extraButton.performClick();
        settle();
        app.qibla.binding.AverageAgeBaseBinding statics = androidx.databinding.DataBindingUtil.getBinding(screen().requireView());
        waitFor(() -> "100".equals(statics.valueText.getText().toString()));
        assertEquals("100", statics.valueText.getText().toString());
    }
}
