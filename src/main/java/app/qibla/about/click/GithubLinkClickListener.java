/*
 * Opens a fixed project page on GitHub with a VIEW intent when tapped; the system picks the
 * handling app, and startActivity throws ActivityNotFoundException if none exists.
 */
package app.qibla.about.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivex.app.qibla.about.AboutFragment;

public final class GithubLinkClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public GithubLinkClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://github.com/ECLaboratorio/BubbleShowCase-Android")));
    }
}
