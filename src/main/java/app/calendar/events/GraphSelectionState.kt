package app.calendar.events

import android.util.SparseArray
import androidx.fragment.app.FragmentManager

/** What a reselected bottom-navigation tab needs to pop its back stack: the fragments and each graph's tag. */
class GraphSelectionState(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>
)
