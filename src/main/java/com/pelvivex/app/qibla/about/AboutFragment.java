/*
 * Builds the About screen from its layout and gives each of its six tappable views its own click
 * listener, every listener constructed with this fragment. Only the binding's root view is
 * returned, so the binding is not kept after onCreateView returns.
 */
package com.pelvivex.app.qibla.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvivex.app.qibla.R;

import app.qibla.about.click.AppSettingsClickListener;
import app.qibla.about.click.FeedbackEmailClickListener;
import app.qibla.about.click.FlaticonLinkClickListener;
import app.qibla.about.click.GithubLinkClickListener;
import app.qibla.about.click.LottieFilesLinkClickListener;
import app.qibla.about.click.LottieReadmeClickListener;
import app.qibla.binding.HomeBinding;
import androidx.fragment.app.Fragment;

/**
 * About: feedback by e-mail, the credits' links and the app's system settings.
 */
public final class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself; container is passed only so the root's layout params are resolved against it.
        HomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        binding.feedbackLayout.setOnClickListener(new FeedbackEmailClickListener(this));
        binding.lottieLayout.setOnClickListener(new LottieReadmeClickListener(this));
        binding.bubbleLayout.setOnClickListener(new GithubLinkClickListener(this));
        binding.flaticonLayout.setOnClickListener(new FlaticonLinkClickListener(this));
        binding.lottiefilesLayout.setOnClickListener(new LottieFilesLinkClickListener(this));
        binding.infoImage.setOnClickListener(new AppSettingsClickListener(this));
        return binding.getRoot();
    }
}
