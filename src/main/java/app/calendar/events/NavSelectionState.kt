package app.calendar.events

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

/** The bottom navigation's state that a tab switch reads and updates. */
class NavSelectionState(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>,
    val selectedItemTag: Ref.ObjectRef<String>,
    val firstFragmentTag: String,
    val isOnFirstFragment: Ref.BooleanRef,
    val selectedNavController: MutableLiveData<NavController>
)
