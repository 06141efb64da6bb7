/*
 * Opens a fixed animation site address with a VIEW intent, letting the system pick an app, usually
 * a browser; startActivity throws ActivityNotFoundException if no app can handle it.
 */
package app.qibla.about.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivex.app.qibla.about.AboutFragment;

public final class LottieFilesLinkClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public LottieFilesLinkClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://lottiefiles.com/")));
    }
}
