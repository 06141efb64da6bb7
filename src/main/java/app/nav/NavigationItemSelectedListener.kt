package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.calendar.events.GraphSelectionState
import app.calendar.events.NavSelectionState
import app.ui.events.graphSelectionState
import app.ui.events.navSelectionState
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentManager
import com.pelvivex.app.qibla.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Handles bottom-navigation menu events: reselecting the current item goes through
 * graphSelectionState, any other item through navSelectionState.
 */
class NavigationItemSelectedListener(
    private val navigationView: BottomNavigationView
) :
    MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Both conditions are needed; a reselection with graphSelectionState unset falls to the
        // else branch.
        if (navigationView.graphSelectionState != null &&
            item.itemId == navigationView.selectedItemId)
        {
            val navGraphSelectionListener = navigationView.graphSelectionState as GraphSelectionState
            val selectedFragment = navGraphSelectionListener.fragmentManager.findFragmentByTag(
                navGraphSelectionListener.graphIdToTagMap.get(item.itemId)
            ) as NavHostFragment
            val navController = selectedFragment.getNavController()
            navController.popBackStack(navController.graph.startDestination, false)
            // A reselection always reports true.
            return true
        } else {

            // With navSelectionState unset the method returns false below.
            if (navigationView.navSelectionState != null) {
                // Listen for item selections
                val navGraphSelectionListener = navigationView.navSelectionState as NavSelectionState
                // Get the a reference to the FragmentManager so we can start fragment transactions.
                val fragmentManager : FragmentManager = navGraphSelectionListener.fragmentManager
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
                if (!fragmentManager.isStateSaved) {
                    val newlySelectedItemTag =  graphIdToTagMap.get(item.itemId)
                    // Choosing the tag already recorded changes nothing.
                    if (selectedItemTag.element != newlySelectedItemTag) {
                        // Pop everything above the first fragment off the back stack.
                        fragmentManager.popBackStack(
                            firstFragmentTag,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        // The looked-up result is cast unchecked, so the tag must map to a
                        // NavHostFragment.
                        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag)
                            as NavHostFragment
                        // Only a tag other than the first one gets its own transaction
                        if (firstFragmentTag != newlySelectedItemTag) { // This places all of our Fragments under our "main" or "first" fragment
                            val transaction = fragmentManager.beginTransaction() // Set custom animations to be shared by all
                            // transactions
                            transaction.setCustomAnimations(
                                R.anim.nav_default_enter_anim,
                                R.anim.nav_default_exit_anim,
                                R.anim.nav_default_pop_enter_anim,
                                R.anim.nav_default_pop_exit_anim
                            )

                            // Attach the selected fragment and make it the primary one
                            transaction.attach(selectedFragment)

                            transaction.setPrimaryNavigationFragment(selectedFragment)

                            // For every other tag, detach the first fragment
                            val size = graphIdToTagMap.size()
                            for (i in 0 until size) {
                                graphIdToTagMap.keyAt(i)
                                val fragmentTagToHide = graphIdToTagMap.valueAt(i)

                                // Runs once for each tag other than the newly selected one.
                                if (fragmentTagToHide != newlySelectedItemTag) {
                                    val fragmentToHide = fragmentManager.findFragmentByTag(firstFragmentTag)

                                    // Throws if the lookup for firstFragmentTag returns null.
                                    transaction.detach(fragmentToHide!!)
                                }
                            }

                            // We want to track transactions so the user can "navigate
                            // up" our tab back stack
                            transaction.addToBackStack(firstFragmentTag)

                            transaction.setReorderingAllowed(true)
                            transaction.commit()
                        }
                        // Written through the holders from navSelectionState, so the next event
                        // compares against this tag.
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
        // Only reached when the item is not a reselection handled by graphSelectionState and
        // navSelectionState is null.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {

    }

}
