/*
 * Builds the prayer tracker screen. onCreateView inflates a data-bound layout, creates a
 * fragment-scoped PriraFenViewModel through a factory holding the database's prayer DAO, and gives
 * it to the binding. Each of the six LiveData fields, one for each of the five prayers and one for
 * the fast, gets its own observer built from this fragment, which exposes the public binding and
 * getStatusIcon. All observers are tied to the view lifecycle.
 */
package com.pelvivex.app.qibla.priraFen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.qibla.binding.PriraFenBinding;
import app.prirafen.ui.PrayerAlarmIconObserver;
import app.prirafen.ui.PrayerConfirmIconObserver;
import app.prirafen.ui.PrayerSilentIconObserver;
import app.prirafen.ui.PrayerStatusIconObserver;
import app.prirafen.ui.PriraFenViewModel;
import app.prirafen.ui.PriraFenViewModelFactory;
import app.prirafen.ui.PrayerVibrateIconObserver;
import app.prirafen.ui.PrayerWidgetIconObserver;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PriraFenFragment extends Fragment {


    /**
     * Both fields are null until onCreateView assigns them.
     */
    public PriraFenBinding binding;
    public PriraFenViewModel viewModel;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToParent is false because the container attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
                inflater, com.pelvivex.app.qibla.R.layout.fragment_prayer_tracker, container, false);

        // The Application is needed for the database singleton and the factory, so a fragment with
        // no activity fails here.
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        PrayerDatabase prayerDatabase = PrayerDatabase.companion.getInstance(application);

        PriraFenViewModelFactory viewModelFactory = new PriraFenViewModelFactory(
                prayerDatabase.prayerDao(), application);

        // The model is scoped to this fragment. The factory is used only when no
        // PriraFenViewModel exists yet.
        viewModel = ViewModelProviders.of(
                this, viewModelFactory)
                .get(PriraFenViewModel.class);

        binding.setViewModel(viewModel);

        Intrinsics.checkNotNull(viewModel);

        // Observers use the view lifecycle, so they are removed with the view and a recreated view
        // does not receive duplicate callbacks.
        viewModel.fajr.observe(getViewLifecycleOwner(), new PrayerVibrateIconObserver(this));
        viewModel.dhuhr.observe(getViewLifecycleOwner(), new PrayerAlarmIconObserver(this));
        viewModel.asr.observe(getViewLifecycleOwner(), new PrayerSilentIconObserver(this));
        viewModel.maghrib.observe(getViewLifecycleOwner(), new PrayerStatusIconObserver(this));
        viewModel.isha.observe(getViewLifecycleOwner(), new PrayerWidgetIconObserver(this));
        viewModel.fast.observe(getViewLifecycleOwner(), new PrayerConfirmIconObserver(this));

        return binding.getRoot();
    }

    /**
     * Only status 1 gives the confirm icon; any other value, such as 0 or 2, gives the cancel
     * icon.
     */
    public final int getStatusIcon(int status) {
        if (status == 1) {
            return com.pelvivex.app.qibla.R.drawable.ic_confirm;
        }
        return com.pelvivex.app.qibla.R.drawable.ic_cancel;
    }
}
