/*
 * Finds the activity the package declares for the launcher and runs it through setup as a real
 * launch would. It then prints the activity's class name and title, followed by the text of every
 * TextView on its content view, depth first.
 */
package in.telmenia.hindistatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as the launcher would and prints what its first screen shows:
 * mvn -B test -Dtest=Launcher (the name keeps it out of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when no activity is declared for the launcher, which makes the next line
        // fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println(screen.getSimpleName() + ": " + activity.getTitle());
        print((ViewGroup) activity.findViewById(android.R.id.content));
    }

    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Buttons and other TextView subclasses print their text, while views that are neither
            // a TextView nor a ViewGroup are skipped.
            if (group.getChildAt(i) instanceof TextView) {
                System.out.println("  " + ((TextView) group.getChildAt(i)).getText());
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                print((ViewGroup) group.getChildAt(i));
            }
        }
    }
}
