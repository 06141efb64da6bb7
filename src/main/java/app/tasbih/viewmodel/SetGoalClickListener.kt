/*
 * Opens a dialog for entering a tasbih goal when the view is clicked. The dialog holds a number
 * field of at most six characters. Its OK button goes to GoalDialogClickListener with the fragment
 * and the field, and its cancel button goes to TasbihDismissDialogClickListener.INSTANCE. The soft
 * keyboard is requested for the field once the dialog is shown.
 */
package app.tasbih.viewmodel

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.tasbih.TasbihFragment

class SetGoalClickListener(private val fragment:TasbihFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        val goal= TasbihFragment.INITIAL_COUNT

       val setGoalDlg=AlertDialog.Builder(fragment.requireContext())
        val imm=fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setGoalDlg.setTitle(fragment.getString(R.string.set_goal))
        val text= EditText(fragment.requireContext())
        text.inputType=InputType.TYPE_CLASS_NUMBER
        // The raw type is set to the phone class without replacing the numeric key listener, which
        // changes the keyboard shown for the field.
        text.setRawInputType(InputType.TYPE_CLASS_PHONE)
        val filterArray=Array<InputFilter.LengthFilter>(1){InputFilter.LengthFilter(6)}
        text.filters=filterArray
        text.imeOptions=EditorInfo.IME_ACTION_DONE
        setGoalDlg.setView(text)
        setGoalDlg.setPositiveButton(fragment.getString(R.string.ok), GoalDialogClickListener(fragment, text))
        setGoalDlg.setNegativeButton(fragment.getString(R.string.cancel), TasbihDismissDialogClickListener.INSTANCE)
        setGoalDlg.show()
        // This is called after show(), so the field is already in the dialog's window when the
        // keyboard is asked for.
        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }

}
