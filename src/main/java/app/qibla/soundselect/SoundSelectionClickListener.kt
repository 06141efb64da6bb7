/*
 * Handles a click in ChooseSoundFragment: it plays the fragment's doneAnimation and may show a
 * battery-optimization dialog. It then reads the label of the checked radio button and saves the
 * matching sound code in the fragment's shared preferences. The label is matched against the
 * fragment's own string resources, and the matched sound is stored as a code from "1" to "12"
 * under "soundToPlay". The label is stored under "moazen" and the button id under "radioId", so
 * later code can reselect the same choice. All state is reached through the fragment's binding,
 * activity and sharedPreferences.
 */
package app.qibla.soundselect

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import app.calendar.events.AzanDialogHolder
import app.calendar.events.OkButtonListener
import app.calendar.events.SkipButtonListener
import app.util.CommonUtils
import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment

/**
 * Holds the fragment for its binding, activity, strings and preferences.
 */
class SoundSelectionClickListener(private val fragment: ChooseSoundFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.binding.doneAnimation.playAnimation()
        // PowerManager.isIgnoringBatteryOptimizations exists only from API 23 (M), so older
        // devices skip the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = fragment.requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
            // Ask the user to exempt the app from battery optimizations.
            if (!powerManager.isIgnoringBatteryOptimizations(fragment.requireActivity().packageName)) {
                // The holder carries the dialog and its skip button, so OkButtonListener and
                // SkipButtonListener can act on that same dialog.
                val azanDialogHolder = AzanDialogHolder()
                azanDialogHolder.dialog = Dialog(fragment.requireActivity())
                azanDialogHolder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                azanDialogHolder.dialog.setCancelable(true)
                azanDialogHolder.dialog.setContentView(R.layout.notification_dialog)
                azanDialogHolder.dialog.findViewById<Button>(R.id.ok_notification).setOnClickListener(OkButtonListener(fragment.requireActivity(), azanDialogHolder))
                azanDialogHolder.button = azanDialogHolder.dialog.findViewById(R.id.skip)
                azanDialogHolder.button!!.setOnClickListener(SkipButtonListener(azanDialogHolder))
                if (!azanDialogHolder.dialog.isShowing) {
                    azanDialogHolder.dialog.show()
                }
            }
        }
        // The selection is read even when the dialog is shown, because showing the dialog does not
        // block this method.
        val id: Int = fragment.binding.radioGroup.getCheckedRadioButtonId()

        // Looked up through the activity, so the radio button must belong to the activity's view
        // hierarchy.
        val radioButton: RadioButton = fragment.requireActivity().findViewById(id) as RadioButton

        val text: String = radioButton.text.toString()

        // Matching compares the label with strings from the same resources, so it works in
        // whatever language is active. For example, a label equal to getString(R.string.menshavi)
        // stores "4".
        when (text) {
            fragment.getString(R.string.sound_one) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "1")
            }
            fragment.getString(R.string.sound_two) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "2")
            }
            fragment.getString(R.string.abdol_baset) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "3")
            }
            fragment.getString(R.string.menshavi) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "4")
            }
            fragment.getString(R.string.rahim_moazenzade) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "5")
            }
            fragment.getString(R.string.madineh) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "6")
            }
            fragment.getString(R.string.karim_mansouri) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "7")
            }
            fragment.getString(R.string.nasser_al_qatami) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "8")
            }
            fragment.getString(R.string.adhan_turkia) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "9")
            }
            fragment.getString(R.string.anuar_duman) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "10")
            }
            fragment.getString(R.string.adhan_indonesia) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "11")
            }
            fragment.getString(R.string.analog_watch) -> {
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "12")
            }
            else -> {
                // A label that matches none of the listed strings falls back to "1", the same code
                // as sound_one.
                CommonUtils.putStringPref(fragment.sharedPreferences, "soundToPlay", "1")
            }
        }

        // Two separate edits are made, each committed with apply, which writes to storage
        // asynchronously.
        fragment.sharedPreferences.edit().putString("moazen", radioButton.text.toString()).apply()
        fragment.sharedPreferences.edit().putInt("radioId", id).apply()
    }
}
