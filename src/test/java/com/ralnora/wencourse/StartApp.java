/*
 * Launches the app as a device would and records what its first real screen looks like. It starts
 * a StandInServer, resolves the package's MAIN/LAUNCHER activity through the package manager and
 * builds it with Robolectric. It then advances the main looper's clock two seconds and, if an
 * activity was started meanwhile, builds that one instead. dump prints the resulting window's
 * visible view tree, and the decor view is drawn into a PNG. The Config qualifiers fix the screen
 * size and density the screenshot follows, and NATIVE graphics mode makes the drawing produce real
 * pixels.
 */
package com.ralnora.wencourse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the server stand-in and the app's LAUNCHER activity under Robolectric, prints the visible view tree and
 * saves a screenshot to target/start-app.png. Its name matches none of Surefire's default includes,
 * so `mvn test` skips it; run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        standin.server.StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(launch, 0);
        // Fails early, naming the package, when the manifest declares no launcher activity.
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        }
        // Only the first match is used if several activities declare the launcher category.
        String name = found.get(0).activityInfo.name;
        // Sets the component so the built activity receives a launch intent naming itself.
        launch.setClassName(app.getPackageName(), name);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launcher activity: " + name);

        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work already posted; the idleFor below then moves the clock two seconds so delayed
        // posts run too.
        shadowOf(Looper.getMainLooper()).idle();
        // the launcher waits a moment, then opens the next screen and finishes: follow it, as a user sees it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Only one started intent is followed; a screen that the next screen opens in turn is not
        // built.
        Intent next = shadowOf(app).getNextStartedActivity();
        // With no intent, or one without a component, the launcher stays the screen that is
        // dumped.
        if (next != null && next.getComponent() != null) {
            System.out.println("next screen: " + next.getComponent().getClassName());
            Class<? extends Activity> nextCls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("view tree (visible views):");
        dump(decor, 1);

        File png = new File("target/start-app.png");
        try {
            // Sized from the decor's laid-out size; a zero size makes createBitmap throw, which
            // the catch below turns into a printed line.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x"
                    + bitmap.getHeight() + ", " + png.length() + " bytes)");
        } catch (Throwable t) {
            System.out.println("screenshot failed: " + t);
        }
    }

    private static void dump(View v, int depth) {
        // Skips invisible and gone views along with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // Indents two spaces per depth level, so children print under their parent.
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids without a resource entry, such as ids set at
                // runtime, and the raw id is printed in hex instead.
                line.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        // Left and top are relative to the parent view, followed by width x height.
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
