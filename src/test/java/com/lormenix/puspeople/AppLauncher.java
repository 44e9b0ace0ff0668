/*
 * Drives the app from its manifest launcher activity to the home screen under Robolectric and
 * prints what that screen shows. launch builds the launcher activity, then repeatedly waits for
 * the current screen to start another, builds that one from the started intent, and stops at the
 * class named IndexActivity. It then waits until a list on the home window has an adapter and
 * walks the view tree with print, writing each non-empty text and each list item. The replacement
 * server and waitFor come from the base class.
 */
package com.lormenix.puspeople;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the replacement server, then the manifest's launcher activity, following
 * each started screen until the home screen shows, whose texts it prints.
 * Run with: mvn test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then fail.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + activity.getClass().getSimpleName());
        // Only the simple name is compared, so an IndexActivity in any package ends the loop; a
        // chain that never reaches it fails in waitFor after ten seconds.
        while (!activity.getClass().getSimpleName().equals("IndexActivity")) {
            final Activity current = activity;
            waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent that peek only looked at, so the same
            // start is not followed twice.
            Intent next = shadowOf(current).getNextStartedActivity();
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("started " + activity.getClass().getSimpleName());
        }
        final Activity home = activity;
        // Waiting for an adapter rather than for the window lets data loaded in the background
        // arrive before printing.
        waitFor(() -> hasList(home.getWindow().getDecorView()));
        print(home.getWindow().getDecorView(), "");
    }

    /**
     * Depth-first search; an AdapterView ends its branch even with a null adapter, so its own
     * children are not searched.
     */
    private static boolean hasList(View v) {
        if (v instanceof AdapterView) {
            return ((AdapterView<?>) v).getAdapter() != null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasList(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View v, String indent) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        // Lists print their adapter items rather than their child views, so rows that have no view
        // on screen still appear.
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // The null check in the condition makes a list without adapter print nothing; each
            // item prints through its toString, after a dash.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "- " + list.getAdapter().getItem(i));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The indent is passed on unchanged, so only list items stand out from the rest.
                print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
