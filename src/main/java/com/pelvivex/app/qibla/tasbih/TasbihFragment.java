/*
 * Sets up the tasbih counter screen. It builds a TasbihViewModel on the prayer DAO with
 * INITIAL_COUNT as the goal, binds it to the layout, wires three click targets and four observers,
 * and loads a banner ad. The public fields are assigned before any listener or observer that
 * receives this fragment is created.
 */
package com.pelvivex.app.qibla.tasbih;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.qibla.binding.TasbihBinding;
import app.tasbih.viewmodel.CountDecrementClickListener;
import app.tasbih.viewmodel.CountSaveObserver;
import app.tasbih.viewmodel.GoalTextObserver;
import app.tasbih.viewmodel.HistoryNavigationObserver;
import app.tasbih.viewmodel.SetGoalClickListener;
import app.tasbih.viewmodel.StaticsNavigationObserver;
import app.tasbih.viewmodel.TasbihIncrementClickListener;
import app.tasbih.viewmodel.TasbihViewModel;
import app.tasbih.viewmodel.TasbihViewModelFactory;
import androidx.fragment.app.Fragment;

/**
 * The tasbih counter: each tap counts down from the goal; the goal can be set and the progress saved.
 */
public final class TasbihFragment extends Fragment {
    /** The goal a new counter starts from. */
    public static final int INITIAL_COUNT = 33;

    public TasbihBinding binding;
    public TasbihViewModel viewModel;
    public SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasbih, container, false);
        // Lets LiveData expressions in the layout refresh while this fragment is active.
        binding.setLifecycleOwner(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        Application application = requireActivity().getApplication();
        TasbihViewModelFactory factory = new TasbihViewModelFactory(
                PrayerDatabase.companion.getInstance(application).prayerDao(), application, INITIAL_COUNT);
        // The factory runs only when this fragment has no TasbihViewModel yet, so INITIAL_COUNT
        // seeds a new counter while a recreated view keeps the existing count.
        viewModel = new ViewModelProvider(this, factory).get(TasbihViewModel.class);
        binding.setHandler(viewModel);
        // The ad request carries no extra parameters, and loading starts as soon as the view is
        // built.
        binding.adView.loadAd(new AdRequest.Builder().build());

        binding.tasbihButton.setOnClickListener(new CountDecrementClickListener(this));
        binding.getGoalButton.setOnClickListener(new SetGoalClickListener(this));
        binding.counterLayout.setOnClickListener(new TasbihIncrementClickListener(this));

        // These observers use the view's lifecycle, unlike the binding, so each is removed with
        // the view and a recreated view registers fresh ones without duplicates.
        viewModel.count.observe(getViewLifecycleOwner(), new CountSaveObserver(0, this, 0));
        viewModel.goalLive.observe(getViewLifecycleOwner(), new GoalTextObserver(this));
        viewModel.resetSignal.observe(getViewLifecycleOwner(), new HistoryNavigationObserver(this));
        viewModel.goalDialog.observe(getViewLifecycleOwner(), new StaticsNavigationObserver(this));
        return binding.getRoot();
    }
}
