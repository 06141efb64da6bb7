/*
 * Builds the detail screen for one stored prayer record. onCreateView inflates a data-bound
 * layout, sets a move transition for shared elements and reads the prayer id from the fragment
 * arguments. The id, the database's prayer DAO and the application go to a factory that creates a
 * fragment-scoped DetailsViewModel, which the layout binding receives. Observers built from the
 * binding and this fragment watch the five prayer statuses, the fast status, the timestamp and the
 * last update time, all tied to the view lifecycle. getStatusIcon turns a status code into a
 * drawable resource.
 */
package com.pelvivex.app.qibla.historyDetails;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.pelvivex.app.qibla.database.PrayerDatabase;

import app.qibla.binding.DetailsBinding;
import app.history.details.DetailsFragmentArgs;
import app.history.details.DetailsViewModel;
import app.history.details.DetailsViewModelFactory;
import app.history.details.GoalObserver;
import app.history.details.AsrIconObserver;
import app.history.details.DhuhrIconObserver;
import app.history.details.FajrIconObserver;
import app.history.details.FastIconObserver;
import app.history.details.IshaIconObserver;
import app.history.details.MaghribIconObserver;
import app.history.details.PrayerIdTextObserver;


import org.jetbrains.annotations.NotNull;

public final class DetailsFragment extends Fragment {


    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the container adds the returned root view itself, so the
        // view must not be attached here as well.
        DetailsBinding binding = DataBindingUtil.inflate(
                inflater, com.pelvivex.app.qibla.R.layout.fragment_details, container, false);
        Context context = requireContext();

        // The platform move transition animates shared elements from their earlier position and
        // size into this layout when the fragment enters.
        Transition transition = TransitionInflater.from(context).inflateTransition(
                android.R.transition.move);
        setSharedElementEnterTransition(transition);

        // The Application is needed for the database singleton and the factory; a fragment with no
        // activity fails here, before any database work starts.
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();

        // Without an arguments bundle the prayer id cannot be read, so the screen fails at once
        // with IllegalStateException instead of loading a wrong record.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException(
                    "Fragment " + this + " does not have any arguments."
            );
        }
        DetailsFragmentArgs fragmentArgs = DetailsFragmentArgs.fromBundle(args);
        PrayerDatabase db = PrayerDatabase.companion.getInstance(application);

        DetailsViewModelFactory viewModelFactory = new DetailsViewModelFactory(
                fragmentArgs.getPrayerId(), db.prayerDao(), application);

        // The provider keeps one model per fragment across configuration changes; the factory, and
        // so the prayer id it holds, is used only when the model is first created.
        DetailsViewModel viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DetailsViewModel.class);
        binding.setViewModel(viewModel);

        // A lifecycle owner lets binding expressions in the layout observe LiveData and refresh
        // the views on their own.
        binding.setLifecycleOwner(this);

        // Each observer uses the view lifecycle, so it is removed when the view is destroyed and a
        // recreated view does not pile up duplicate observers.
        viewModel.fajarStatus.observe(getViewLifecycleOwner(), new FajrIconObserver
                (binding, this));
        viewModel.dhuhrStatus.observe(getViewLifecycleOwner(), new DhuhrIconObserver
                (binding, this));
        viewModel.asarStatus.observe(getViewLifecycleOwner(), new AsrIconObserver
                (binding, this));
        viewModel.maghribStatus.observe(getViewLifecycleOwner(), new MaghribIconObserver
                (binding, this));
        viewModel.ishaStatus.observe(getViewLifecycleOwner(), new IshaIconObserver
                (binding, this));
        viewModel.fastStatus.observe(getViewLifecycleOwner(), new FastIconObserver
                (binding, this));
        viewModel.timestamp.observe(getViewLifecycleOwner(), new PrayerIdTextObserver
                (binding));

        // A new reference object, holding null at first, goes to GoalObserver so that it can keep
        // a value between its callbacks.
        kotlin.jvm.internal.Ref.ObjectRef prayerId = new kotlin.jvm.internal.Ref.ObjectRef();
        viewModel.lastUpdateTime.observe(getViewLifecycleOwner(), new GoalObserver
                (prayerId, viewModel, this));
        return binding.getRoot();
    }

    /**
     * Only status 1 gives the confirm icon; every other value, such as 0, 2 or -1, gives the
     * cancel icon.
     */
    public final int getStatusIcon(int status) {
        if (status == 1) {
            return com.pelvivex.app.qibla.R.drawable.ic_confirm;
        }
        return com.pelvivex.app.qibla.R.drawable.ic_cancel;
    }
}
