/*
 * Shows one stored tasbih session. The session id from the navigation arguments goes to a
 * TasbihDetailsViewModel built on the prayer DAO, and the layout binds to that view model. A
 * DetailsObserver follows the session's count.
 */
package com.pelvivex.app.qibla.tasbihDetails;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.qibla.binding.TasbihGoalBaseBinding;
import app.tasbih.details.DetailsObserver;
import app.tasbih.details.TasbihDetailsFragmentArgs;
import app.tasbih.details.TasbihDetailsViewModel;
import app.tasbih.details.TasbihDetailsViewModelFactory;
import androidx.fragment.app.Fragment;

/**
 * One tasbih session: its start date and its count against its goal.
 */
public final class TsabihDetailsFragment extends Fragment {
    public TasbihGoalBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tsabih_details, container, false);
        binding.setLifecycleOwner(this);
        Application application = requireActivity().getApplication();
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // this screen must be reached with a tasbihId.
        long tasbihId = TasbihDetailsFragmentArgs.fromBundle(requireArguments()).getTasbihId();
        TasbihDetailsViewModelFactory factory = new TasbihDetailsViewModelFactory(
                tasbihId, PrayerDatabase.companion.getInstance(application).prayerDao(), application);
        // The view model is scoped to this fragment, so the factory and its id are used only the
        // first time, and a recreated view gets the same view model.
        TasbihDetailsViewModel viewModel = new ViewModelProvider(this, factory).get(TasbihDetailsViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.tasbihCount.observe(getViewLifecycleOwner(), new DetailsObserver(viewModel, this));
        return binding.getRoot();
    }
}
