/*
 * Positive action of the goal dialog. It parses the typed number, turns tracking on and sets count
 * and goalLive to that number, then starts tracking and runs checkPrayerAndTasbih. Finally it
 * stores the number under goal in SharedPreferences and dismisses the dialog.
 */
package app.tasbih.viewmodel;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GoalDialogClickListener implements DialogInterface.OnClickListener {
  public final TasbihFragment fragment;
  public final EditText input;

  public GoalDialogClickListener(TasbihFragment fragment, EditText input) {
    this.fragment = fragment;
    this.input = input;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(input, "$input");
    TasbihViewModel tasbihViewModel = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel);
    // Empty or non-numeric text throws NumberFormatException here, before any state changes.
    int parseInt = Integer.parseInt(input.getText().toString());
    tasbihViewModel.isTracking = true;
    tasbihViewModel.count.setValue(parseInt);
    tasbihViewModel.goalLive.setValue(parseInt);
    tasbihViewModel.startTrackingTasbih(parseInt);
    tasbihViewModel.checkPrayerAndTasbih();
    SharedPreferences sharedPreferences = fragment.sharedPreferences;
    if (sharedPreferences != null) {
      // Parses the text a second time; it is unchanged, so the stored goal equals parseInt.
      sharedPreferences.edit().putInt("goal",
                                      Integer.parseInt(input.getText().toString())).apply();
      dialogInterface.dismiss();
    } else {
      // The view model is already updated at this point, and the dialog stays open when this
      // throws.
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      throw null;
    }
  }
}
