/*
 * Shows the list of saved prayer records. onCreateView inflates a data-bound layout, creates a
 * HistoryViewModel through a factory that holds the database's prayer DAO, and sets up a
 * PrayerAdapter whose tap and long-press handlers write the chosen id into the view model's
 * detailsId or clearId. Observers tied to the view lifecycle then react to the prayer list, the
 * loading flag, both ids, and the loading flag once more. The public binding, viewModel and
 * adapter fields are the state that those observers and handlers receive along with this fragment.
 */
package com.pelvivex.app.qibla.prayerDataHistory;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.qibla.binding.HistoryBaseBinding;
import app.qibla.history.ConfirmDeleteObserver;
import app.qibla.history.EmptyStateObserver;
import app.qibla.history.HistoryViewModel;
import app.qibla.history.HistoryViewModelFactory;
import app.qibla.history.LoadingObserver;
import app.qibla.history.OpenDetailsObserver;
import app.qibla.history.PrayerAdapter;
import app.qibla.history.PrayerClickHandler;
import app.qibla.history.PrayerListObserver;
import app.qibla.history.PrayerLongClickHandler;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HistoryFragment extends Fragment {



    /**
     * These fields are null until onCreateView assigns them.
     */
    public HistoryBaseBinding binding;
    public HistoryViewModel viewModel;

    public PrayerAdapter adapter;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, com.pelvivex.app.qibla.R.layout.fragment_history, container, false);

        binding.setLifecycleOwner(this);
        // Declares that this fragment adds items to the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        PrayerDatabase prayerDatabase = PrayerDatabase.companion.getInstance(application);

        HistoryViewModelFactory viewModelFactory = new HistoryViewModelFactory
                (prayerDatabase.prayerDao(), application);

        // The provider returns the same model for this fragment across configuration changes; the
        // factory runs only on first creation.
        viewModel = new ViewModelProvider(
                this, viewModelFactory)
                .get(HistoryViewModel.class);

        binding.setViewModel(viewModel);

        // A tap goes through a DateSelectHandler with index 0, which sets detailsId, and a long
        // press through one with index 1, which sets clearId; both read viewModel, which is
        // already assigned here.
        adapter = new PrayerAdapter(
                new PrayerClickHandler(new DateSelectHandler(0, this)),
                new PrayerLongClickHandler(new DateSelectHandler(1, this))
        );
        binding.historyList.setAdapter(adapter);

        Intrinsics.checkNotNull(viewModel);

        viewModel.prayers.observe(
                getViewLifecycleOwner(), new PrayerListObserver(this));

        viewModel.loading.observe(
                getViewLifecycleOwner(), new LoadingObserver(this));

        viewModel.detailsId.observe(
                getViewLifecycleOwner(), new OpenDetailsObserver(this));

        viewModel.clearId.observe(
                getViewLifecycleOwner(), new ConfirmDeleteObserver(this));

        // This is a second observer on the same loading LiveData, so each change calls both
        // LoadingObserver and EmptyStateObserver.
        viewModel.loading.observe(
                getViewLifecycleOwner(), new EmptyStateObserver(this));
        return binding.getRoot();
    }
}
