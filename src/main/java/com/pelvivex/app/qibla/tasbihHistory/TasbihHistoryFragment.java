/*
 * Lists saved tasbih sessions through a HistoryViewModel on the prayer DAO, which the layout binds
 * to. A tap on a row writes its id to navigateToDetails and a long press writes it to clearId, and
 * observers of those fields act on the ids. Two more observers follow loading and one follows
 * flagLive.
 */
package com.pelvivex.app.qibla.tasbihHistory;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.list.BooleanFlagObserver;
import app.list.ClearDialogObserver;
import app.list.ClickHandler;
import app.list.EmptyListObserver;
import app.list.HistoryViewModel;
import app.list.LongClickHandler;
import app.list.NavigateToDetailsObserver;
import app.list.TasbihHistoryAdapter;
import app.list.ToggleFlagObserver;
import app.qibla.binding.ListBinding;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

/**
 * The tasbih sessions: a tap opens one, a long press offers to clear it.
 */
public final class TasbihHistoryFragment extends Fragment {
    public ListBinding binding;
    public HistoryViewModel viewModel;
    public TasbihHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tasbih_history, container, false);
        binding.setLifecycleOwner(this);
        Application application = requireActivity().getApplication();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application) {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                // create ignores modelClass and always builds a HistoryViewModel, which matches
                // only because get below asks for that class.
                return (T) new HistoryViewModel(PrayerDatabase.companion.getInstance(application).prayerDao(), application);
            }
        }).get(HistoryViewModel.class);
        binding.setViewModel(viewModel);

        adapter = new TasbihHistoryAdapter(
                new ClickHandler(id -> {
                    // setValue must run on the main thread, where row click callbacks arrive.
                    viewModel.navigateToDetails.setValue(id);
                    // The handlers take a Kotlin function returning Unit, and a Java lambda must
                    // return Unit.INSTANCE explicitly.
                    return Unit.INSTANCE;
                }),
                new LongClickHandler(id -> {
                    viewModel.clearId.setValue(id);
                    return Unit.INSTANCE;
                }));
        binding.itemList.setAdapter(adapter);

        viewModel.flagLive.observe(getViewLifecycleOwner(), new EmptyListObserver(this));
        viewModel.loading.observe(getViewLifecycleOwner(), new BooleanFlagObserver(this));
        // loading has two observers, and both are called on each change.
        viewModel.loading.observe(getViewLifecycleOwner(), new ToggleFlagObserver(this));
        viewModel.navigateToDetails.observe(getViewLifecycleOwner(), new NavigateToDetailsObserver(this));
        viewModel.clearId.observe(getViewLifecycleOwner(), new ClearDialogObserver(this));
        return binding.getRoot();
    }
}
