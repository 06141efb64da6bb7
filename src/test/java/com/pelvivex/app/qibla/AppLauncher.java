package com.pelvivex.app.qibla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts an activity of the app in Robolectric (no device, no emulator), clicks the views or the
 * options-menu items named in -Dapp.clicks (resource ids, comma separated), and after each step
 * writes a PNG of the window to target/app/ and prints the view tree. Not matched by Surefire's
 * default includes, so `mvn test` does not run it; run it with
 *   mvn -q test -Dtest=AppLauncher [-Dapp.activity=com.pelvivex.app.qibla.MainActivity] [-Dapp.clicks=otherFragment]
 * or, without Surefire, through its main() (see the exec-maven-plugin execution run-app in pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("app.activity", "");
        if (name.isBlank()) name = "com.pelvivex.app.qibla.MainActivity";
        String clicks = System.getProperty("app.clicks", "");
        String qualifiers = System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi");
        if (!qualifiers.isBlank()) RuntimeEnvironment.setQualifiers(qualifiers);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup()) {
            Activity a = c.get();
            int step = 0;
            show(a, step);
            for (String id : clicks.split(",")) {
                if (id.isBlank()) continue;
                int resId = a.getResources().getIdentifier(id.trim(), "id", a.getPackageName());
                View v = resId == 0 ? null : a.findViewById(resId);
                // a view is scrolled into sight before it is clicked, as a user would; an id that
                // names no view may name an item of the options menu
                if (v != null) {
                    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                    v.performClick();
                } else if (resId == 0 || !shadowOf(a).clickMenuItem(resId)) throw new IllegalArgumentException("no view or menu item with id " + id);
                shadowOf(Looper.getMainLooper()).idle();
                show(a, ++step);
            }
        }
    }

    private static void show(Activity a, int step) throws Exception {
        // background work (database, coroutines on IO) posts its results to the main looper
        // and animations run on the main looper's clock: each step lets two seconds pass
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        File png = Screens.png(a, new File("target/app/" + a.getClass().getSimpleName() + "-" + step + ".png"));
        System.out.println("=== " + a.getClass().getName() + " step " + step + " -> " + png.getAbsolutePath());
        System.out.print(Screens.dump(a.getWindow().getDecorView()));
    }
}
