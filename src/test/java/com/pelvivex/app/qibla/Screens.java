/*
 * Makes a Robolectric activity inspectable. png renders the window's decor view into a PNG file.
 * dump walks a view tree depth-first into indented text, one line per view, giving its class,
 * resource name, bounds, visibility and text.
 */
package com.pelvivex.app.qibla;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Helpers to look at a Robolectric activity: a PNG of its window, and a text dump of its views. */
public final class Screens {
    private Screens() {}

    /** Draws the activity's decor view into a bitmap and writes it as a PNG (needs @GraphicsMode(NATIVE)). */
    public static File png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth(), h = root.getHeight();
        // The decor view must already be measured and laid out; a zero size fails early, with the
        // size in the message.
        if (w == 0 || h == 0) {
            throw new IllegalStateException("root view not laid out: " + w + "x" + h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing directories; the file must have a parent, otherwise getParentFile()
        // is null.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // Two spaces of indent per level of depth.
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        // Ids made by View.generateViewId have a zero top byte and are skipped. View.NO_ID (-1)
        // passes this check, and its failing lookup is caught like any other RuntimeException, so
        // the line still prints.
        if ((v.getId() >>> 24) != 0) { // an id from a resource table
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        // Position in the parent, then size; a 100x20 view at 0,10 reads "[0,10 100x20]".
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
