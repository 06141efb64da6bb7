/*
 * When the dialog's button is clicked, saves the checked calendars in their current list order to
 * the dialog's preferences. The first becomes mainCalendar, the rest are joined into
 * otherCalendar, and the second and third are also stored on their own.
 */
package app.calendar.preference;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SaveOrderListener implements DialogInterface.OnClickListener {

  public final CalendarOrderAdapter adapter;
  public final CalendarPriorityDialog dialog;

  public SaveOrderListener(CalendarOrderAdapter adapter, CalendarPriorityDialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {

    List<String> selectedCalendars = new ArrayList<>();
    for (int j = 0; j < adapter.values.size(); j++) {
      String value = adapter.values.get(j);
      if (adapter.enabled.get(j)) {
        selectedCalendars.add(value);
      }
    }
    // With nothing checked, no key is written and the earlier choice stays. For values a and b
    // checked in that order, the result is mainCalendar a, otherCalendar b, secondCalendar b and
    // an empty thiredCalendar.
    if (!selectedCalendars.isEmpty()) {

      dialog.preferences.edit().putString("mainCalendar", selectedCalendars.get(0)).apply();
      dialog.preferences.edit()
          .putString("otherCalendar", TextUtils.join(",", selectedCalendars.subList(1, selectedCalendars.size())))
          .apply();

      if (selectedCalendars.size() >= 2) {
        dialog.preferences.edit().putString("secondCalendar", selectedCalendars.get(1)).apply();
        if (selectedCalendars.size() >= 3) {
          dialog.preferences.edit().putString("thiredCalendar", selectedCalendars.get(2)).apply();
        } else {
          dialog.preferences.edit().putString("thiredCalendar", "").apply();
        }
      } else {
        dialog.preferences.edit().putString("secondCalendar", "").apply();
        dialog.preferences.edit().putString("thiredCalendar", "").apply();
      }
    }
  }
}
