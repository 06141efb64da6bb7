package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.calendar.events.GraphSelectionState
import app.calendar.events.NavSelectionState
import app.ui.events.r
import app.ui.events.s
import c.b.g.i.g_2
import c.n.b.b0
import c.n.b.j0
import com.pelvivex.app.qibla.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Handles bottom-navigation menu events: reselecting the current item goes through s, any other
 * item through r.
 */
class NavigationItemSelectedListener(
    private val navigationView: BottomNavigationView
) :
    g_2.a {

    override fun a(menu: g_2, item: MenuItem): Boolean {
        // Both conditions are needed; a reselection with s unset falls to the else branch.
        if (navigationView.s != null &&
            item.itemId == navigationView.selectedItemId)
        {
            // s is cast without a check, so it must be a GraphSelectionState.
            val navGraphSelectionListener = navigationView.s as GraphSelectionState
            val selectedFragment = navGraphSelectionListener.fragmentManager.I(
                navGraphSelectionListener.graphIdToTagMap.get(item.itemId)
            ) as NavHostFragment
            val navController = selectedFragment.getNavController()
            navController.popBackStack(navController.graph.startDestination, false)
            // A reselection always reports true.
            return true
        } else {

            // With r unset the method returns false below.
            if (navigationView.r != null) {
                // Listen for item selections
                val navGraphSelectionListener = navigationView.r as NavSelectionState
                // Get the a reference to the FragmentManager so we can start fragment transactions.
                val fragmentManager : b0 = navGraphSelectionListener.fragmentManager
                // Get a reference to our map of itemIds to Tags
                val graphIdToTagMap : SparseArray<String> = navGraphSelectionListener.graphIdToTagMap

                // Get a reference to our keys
                val selectedItemTag = navGraphSelectionListener.selectedItemTag
                val firstFragmentTag = navGraphSelectionListener.firstFragmentTag
                val isOnFirstFragment = navGraphSelectionListener.isOnFirstFragment
                val selectedNavController = navGraphSelectionListener.selectedNavController

                var itemSelected = false
                // When the state is saved, nothing changes and itemSelected stays false, so true is
                // returned.
                if (!fragmentManager.R()) {
                    val newlySelectedItemTag =  graphIdToTagMap.get(item.itemId)
                    // Choosing the tag already recorded changes nothing.
                    if (selectedItemTag.element != newlySelectedItemTag) {
                        // Pop everything above the first fragment off the back stack.
                        fragmentManager.A(
                            fragmentManager.o(
                                firstFragmentTag,
                                -1,
                                1
                            ), false
                        )
                        // The looked-up result is cast unchecked, so the tag must map to a
                        // NavHostFragment.
                        val selectedFragment = fragmentManager.I(newlySelectedItemTag)
                            as NavHostFragment
                        // Only a tag other than the first one gets its own transaction
                        if (firstFragmentTag != newlySelectedItemTag) { // This places all of our Fragments under our "main" or "first" fragment
                            val transaction = c.n.b.a(fragmentManager) // Set custom animations to be shared by all
                            // transactions
                            transaction.setCustomAnimations(
                                R.anim.nav_default_enter_anim,
                                R.anim.nav_default_exit_anim,
                                R.anim.nav_default_pop_enter_anim,
                                R.anim.nav_default_pop_exit_anim
                            )

                            // Attach the selected fragment and make it the primary one
                            transaction.c(j0.a(7, selectedFragment))

                            transaction.p(selectedFragment)

                            // For every other tag, detach the first fragment
                            val size = graphIdToTagMap.size()
                            for (i in 0 until size) {
                                graphIdToTagMap.keyAt(i)
                                val fragmentTagToHide = graphIdToTagMap.valueAt(i)

                                // Runs once for each tag other than the newly selected one.
                                if (fragmentTagToHide != newlySelectedItemTag) {
                                    val fragmentToHide = fragmentManager.I(firstFragmentTag)

                                    // Throws if the lookup for firstFragmentTag returns null.
                                    transaction.i(fragmentToHide!!)
                                }
                            }

                            // We want to track transactions so the user can "navigate
                            // up" our tab back stack
                            transaction.d(firstFragmentTag)

                            transaction.p = true
                            transaction.e()
                        }
                        // Written through the holders from r, so the next event compares against
                        // this tag.
                        selectedItemTag.element = newlySelectedItemTag
                        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
                        // Update our NavController mutable LiveData so that the Navigation framework
                        // is aware of manage changes to destinations to our various NavControllers
                        selectedNavController.value = selectedFragment.getNavController()
                        itemSelected = true
                    }
                }
                // true only when the selection was not carried out
                return !itemSelected
            }
        }
        // Only reached when the item is not a reselection handled by s and r is null.
        return false
    }

    override fun b(menu: g_2) {

    }

}
