/*
 * Builds a dialog in which the user reorders and toggles calendar types. The main calendar and a
 * comma-separated list of other calendars are read from default shared preferences, and any parse
 * failure falls back to Gregorian plus Islamic. The enabled calendars come first, then the
 * remaining enum values, each paired with a title from string resources. These lists feed a
 * CalendarOrderAdapter shown in a RecyclerView, with drag reordering handled by an
 * ItemTouchHelper; the Done button passes the adapter and this fragment to SaveOrderListener.
 */
package app.calendar.preference

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivex.app.qibla.MainActivity
import com.pelvivex.app.qibla.R
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Dialog for choosing calendar priority.
 *
 * @see CalendarType
 * @see CalendarOrderAdapter
 *
 */
class CalendarPriorityDialog : AppCompatDialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var preferences: SharedPreferences

    var calendar = CalendarType.GREGORIAN
    var otherCalendars = listOf(CalendarType.ISLAMIC, CalendarType.SHAMSI)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = this.activity as MainActivity
        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        try {

            calendar = preferences.getString("mainCalendar", "GREGORIAN")!!.let { CalendarType.valueOf(it) }

            // Empty pieces are dropped, so "SHAMSI,,ISLAMIC" gives [SHAMSI, ISLAMIC] and "" gives
            // an empty list.
            otherCalendars = preferences.getString("otherCalendar", "ISLAMIC,SHAMSI")!!.splitNotEmpty(",").map { CalendarType.valueOf(it) }.toList()

        } catch (e: Exception) {
            // valueOf throws on an unknown name, which resets both fields here; this fallback list
            // holds only ISLAMIC.
            calendar = CalendarType.GREGORIAN
            otherCalendars = listOf(CalendarType.ISLAMIC)
        }

        // gets all enabled calendars
        val enabledCalendars = listOf(calendar) + otherCalendars

        // Resource values and titles are paired by index, and zip stops at the shorter array; a
        // value that is not an enum name throws here, outside the try.
        val allCalendars = activity.resources.getStringArray(R.array.calendar_values).map { CalendarType.valueOf(it) }.zip(
            activity.resources.getStringArray(R.array.calendar_type)
        ).toMap()

        // With calendar SHAMSI and otherCalendars [GREGORIAN], the order starts SHAMSI, GREGORIAN,
        // followed by the other enum values in declaration order; types with no title are dropped.
        val data: List<CalendarEntry> = (listOf(calendar) + otherCalendars + (CalendarType.values().toList() - (listOf(calendar) + otherCalendars))).mapNotNull {
            allCalendars[it]?.let { it1 -> CalendarEntry(it, it1) }
        }

        val entries = ArrayList<String>()
        val userVisibleEntries = ArrayList<String>()
        val checkStates = ArrayList<Boolean>()

        // populate the entry lists
        for (i in data) {
            entries.add(i.type.toString())
            userVisibleEntries.add(i.title)
            // Only the calendars read from preferences start checked.
            checkStates.add(enabledCalendars.contains(i.type))
        }

        // instantiate adapter
        val adapter = CalendarOrderAdapter(this, activity, userVisibleEntries, entries, checkStates)


        // instantiate recycler view
        val recyclerView = RecyclerView(activity, null)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        // calendar re-order
        val callback = CalendarItemTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)


        itemTouchHelper.attachToRecyclerView(recyclerView)

        val builder = AlertDialog.Builder(activity)

        builder.apply {
            setView(recyclerView)
            setTitle(getString(R.string.calendar_priority))
            setNegativeButton(getString(R.string.cancel), null)
            // The negative button has no listener, so Cancel just closes the dialog.
            setPositiveButton(getString(R.string.done), SaveOrderListener(adapter, this@CalendarPriorityDialog))
        }

        return builder.create()
    }

    /**
     * Equality and hash use both type and title, while toString shows only the title.
     */
    class CalendarEntry(val type: CalendarType, val title: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CalendarEntry) return false

            if (type != other.type) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }


        override fun toString(): String {
            return title
        }
    }

    /**
     * Splits on the delimiter and drops empty pieces.
     */
    fun String.splitNotEmpty(delimiter: String) = this.split(delimiter).filter { it.isNotEmpty() }

    companion object {
        const val ZERO_VALUE = 0
    }

}
