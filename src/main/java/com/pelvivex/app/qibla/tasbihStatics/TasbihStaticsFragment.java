/*
 * Builds the tasbih statistics screen by inflating its data-bound layout and wiring a view model
 * created from the app's prayer database DAO. It then subscribes two observers to the view model's
 * live data, giving both the same integer holder so they can share a value across updates.
 */
package com.pelvivex.app.qibla.tasbihStatics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.database.PrayerDatabase;

import d.c.a.a.tasbihstatics.AgeViewModel;
import app.qibla.core.common.tasbihstatics.AgeViewModelFactory;
import app.qibla.core.common.tasbihstatics.StaticsObserver;
import app.qibla.core.common.tasbihstatics.ValueObserver;

import app.prayer.data.PrayerDao;
import app.qibla.binding.AverageAgeBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelProviders;

public final class TasbihStaticsFragment extends Fragment {
   public static final int DEFAULT_VALUE = 0;

   /**
    * Null until onCreateView runs, which assigns it right after inflation.
    */
   public AverageAgeBaseBinding binding;
   public AgeViewModel viewModel;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding dataBinding =
          DataBindingUtil.inflate(inflater, R.layout.fragment_tasbih_statics, container, false);
      Intrinsics.checkNotNullExpressionValue(dataBinding,
          "inflate(\n            inflater, R.layout.fragment_tasbih_statics, container, false\n        )");
      // The layout's generated binding must be an AverageAgeBaseBinding, or this cast throws
      // ClassCastException.
      this.binding = (AverageAgeBaseBinding)dataBinding;
      Activity activity = getActivity();
      // A detached fragment has no activity, and the application is needed for both the database
      // and the factory.
      if (activity == null) throw new IllegalArgumentException("Required value was null.".toString());
      Application application = activity.getApplication();

      PrayerDatabase.InstanceProvider companion = PrayerDatabase.companion;
      Intrinsics.checkNotNullExpressionValue(application, "application");
      PrayerDao prayerDao = companion.getInstance(application).prayerDao();
      AgeViewModelFactory factory = new AgeViewModelFactory(prayerDao, application);
      // Scoping to this fragment keeps the same instance across configuration changes, so the
      // factory runs only when none exists yet.
      this.viewModel = ViewModelProviders.of(this, factory).get(AgeViewModel.class);

      AverageAgeBaseBinding localBinding = this.binding;
      if (localBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Without a lifecycle owner, LiveData used in the layout's expressions would not update the
      // views.
      localBinding.setLifecycleOwner(this);

      localBinding = this.binding;
      if (localBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      localBinding.setViewModel(this.viewModel);

      // shared by both observers below
      Ref.IntRef holder = new Ref.IntRef();
      AgeViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      // Using the view's lifecycle drops these observers when the view is destroyed, so a
      // recreated view does not stack duplicates.
      model.valueLiveData.observe(getViewLifecycleOwner(), new ValueObserver(holder));

      model = this.viewModel;
      Intrinsics.checkNotNull(model);
      // Unlike the value observer, this one also receives the fragment itself.
      model.statusLiveData.observe(getViewLifecycleOwner(), new StaticsObserver(holder, this));

      localBinding = this.binding;
      if (localBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The fragment displays the inflated binding's root view.
      return localBinding.getRoot();
   }
}
