package app.calendar.events

import android.util.SparseArray
import c.n.b.b0

/** What a reselected bottom-navigation tab needs to pop its back stack: the fragments and each graph's tag. */
class GraphSelectionState(
    val fragmentManager: b0,
    val graphIdToTagMap: SparseArray<String>
)
