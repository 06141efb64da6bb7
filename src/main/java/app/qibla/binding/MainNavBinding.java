/*
 * Abstract base that stores the bottom navigation view and root layout of MainActivityBinding's
 * layout in final fields. The fragment container and coordinator layout are passed in but not
 * kept.
 */
package app.qibla.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.ViewDataBinding;

public abstract class MainNavBinding extends ViewDataBinding {
    public final BottomNavigationView navigationView;
    public final ConstraintLayout rootLayout;

    public MainNavBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            BottomNavigationView navigationView,
            ConstraintLayout rootLayout,
            FragmentContainerView navHostContainer,
            CoordinatorLayout viewSnack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.rootLayout = rootLayout;
    }
}
