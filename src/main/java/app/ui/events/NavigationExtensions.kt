/*
 * Wires a BottomNavigationView to several navigation graphs, with one NavHostFragment per graph.
 * setupWithNavController finds or creates each host by tag, attaches the host whose graph id
 * equals selectedItemId and detaches the others. It then stores the tag map and shared refs on the
 * view through the two tag-backed properties, where NavigationItemSelectedListener reads them on
 * tab switches. A back stack listener returns to the first tab and restarts any graph left without
 * a current destination.
 */
package app.ui.events

import android.content.Intent
import android.util.SparseArray
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.calendar.events.GraphSelectionState
import app.calendar.events.NavSelectionState
import app.nav.NavigationItemSelectedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivex.app.qibla.R
import kotlin.jvm.internal.Ref

/** The selection state that NavigationItemSelectedListener reads on a tab switch. */
var BottomNavigationView.navSelectionState: NavSelectionState?
    get() = getTag(R.id.nav_selection_state) as NavSelectionState?
    set(value) = setTag(R.id.nav_selection_state, value)

/** The state that NavigationItemSelectedListener reads when a tab is selected again. */
var BottomNavigationView.graphSelectionState: GraphSelectionState?
    get() = getTag(R.id.graph_selection_state) as GraphSelectionState?
    set(value) = setTag(R.id.graph_selection_state, value)

/**
 * One NavHostFragment, with its own back stack, for each graph; the menu item ids are the graphs'
 * ids. Returns the NavController of the selected tab as it changes.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = "bottomNavigation#$index"
        // Looking up the host by tag first reuses hosts that the FragmentManager restored, so a
        // recreated activity adds no duplicates. commitNow makes a new host usable before its
        // navController is read below.
        val navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, fragmentTag).commitNow()
            }
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap.put(graphId, fragmentTag)
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            val transaction = fragmentManager.beginTransaction().attach(navHostFragment)
            // When the selected host is the first tab's, it also becomes the primary navigation
            // fragment.
            if (index == 0) {
                transaction.setPrimaryNavigationFragment(navHostFragment)
            }
            transaction.commitNow()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
        // Every host is offered the intent. When a graph other than the selected one handles the
        // deep link, its tab becomes selected, and the tag lookup after the loop reads that
        // updated selectedItemId.
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId)
    val selectedItemTag = Ref.ObjectRef<String>().apply { element = graphIdToTagMap.get(selectedItemId) }
    // This value is held in a BooleanRef that is handed to NavSelectionState, so the listener
    // below sees any value stored through that shared reference.
    val isOnFirstFragment = Ref.BooleanRef().apply { element = selectedItemTag.element == firstFragmentTag }
    navSelectionState = NavSelectionState(fragmentManager, graphIdToTagMap, selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController)
    graphSelectionState = GraphSelectionState(fragmentManager, graphIdToTagMap)
    (menu as MenuBuilder).setCallback(NavigationItemSelectedListener(this))

    // Back from another tab's start returns to the first tab.
    fragmentManager.addOnBackStackChangedListener {
        val onBackStack = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == firstFragmentTag }
        // The check runs on every back stack change. If the first tab is not current and no entry
        // is named with its tag, selectedItemId is set back to the first graph.
        if (!isOnFirstFragment.element && !onBackStack) {
            selectedItemId = firstFragmentGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // A controller with no current destination navigates to its own graph id, which
                // starts that graph again.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}
