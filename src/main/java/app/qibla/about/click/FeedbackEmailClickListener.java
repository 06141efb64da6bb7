/*
 * Opens a chooser of mail apps with a feedback message whose recipient, subject and body are
 * already filled in.
 */
package app.qibla.about.click;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.pelvivex.app.qibla.about.AboutFragment;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public FeedbackEmailClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // Each part goes through Uri.encode, so spaces, slashes and newlines stay intact inside
        // the mailto address; the body starts with two newlines, then the device model and Android
        // release.
        intent.setData(Uri.parse(new StringBuilder()
                .append("mailto:")
                .append(Uri.encode("contact@app.example"))
                .append("?subject=")
                .append(Uri.encode("Feedback from Prayer Times play store."))
                .append("&body=")
                .append(Uri.encode("\n\n" + Build.MODEL + " /" + Build.VERSION.RELEASE + "/App"))
                .toString()));
        fragment.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
