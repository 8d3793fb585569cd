/*
 * Starts both entry activities as Android would and checks where each one hands off. The
 * home-screen StartActivity comes from the manifest's launch intent, and StartActivityFromStore is
 * opened by class name. When a fake launcher answers one of the theme actions, the activity starts
 * a Home class in that launcher's package, passes its own package name, and finishes. When none
 * answers, it shows a download dialog instead. installLauncher is shared with
 * ComponentControlReceiverTest.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** StartActivity started from the home screen, StartActivityFromStore by name, as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartActivitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Stands in for a launcher app: a package whose activity answers the given theme action. */
    static void installLauncher(Context context, String action, String packageName) {
        // Only the package and class name are filled in, which is enough for the package manager
        // to resolve the action to this package.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ThemeActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    }

    private Activity start(boolean fromHomeScreen) {
        if (fromHomeScreen) {
            // The launch intent comes from the manifest's home-screen entry, so this also checks
            // that StartActivity holds that entry.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
            // setup() runs create, start and resume, so anything started or shown during creation
            // is recorded before the assertions.
            return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        }
        Intent byName = new Intent().setComponent(new ComponentName(context, StartActivityFromStore.class));
        return Robolectric.buildActivity(StartActivityFromStore.class, byName).setup().get();
    }

    private static void assertStarted(Activity activity, String packageName, String className) {
        // Robolectric records started intents in a queue, and this takes the first one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(packageName, className), started.getComponent());
        // Both paths pass this app's own package in ThemePackageName and then finish themselves.
        assertEquals(activity.getPackageName(), started.getStringExtra("ThemePackageName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeScreenIconStartsTheFixedHomeClass() {
        installLauncher(context, "Kukool.intent.ONE.THEME", "com.example.launcher");
        // The home-screen path targets a fixed class inside the matched package. The store path
        // below uses packageName + ".Home", for example com.example.launcher.Home.
        assertStarted(start(true), "com.example.launcher", "com.kukool.iosapp.kulauncher.Home");
    }

    @Test
    public void storeStartsTheMatchedPackagesHome() {
        installLauncher(context, "Kukool.intent.LIVE.THEME", "com.example.launcher");
        assertStarted(start(false), "com.example.launcher", "com.example.launcher.Home");
    }

    @Test
    public void earliestThemeActionWins() {
        // This package is installed first but is still expected to lose, so the winner follows the
        // activity's ranking of theme actions, not the install order.
        installLauncher(context, "Kukool.intent.KUKOOL2.THEME", "com.example.later");
        installLauncher(context, "Kukool.intent.ONE.THEME", "com.example.earlier");
        assertStarted(start(false), "com.example.earlier", "com.example.earlier.Home");
    }

    private Activity answerDownloadDialog(boolean fromHomeScreen, int button) {
        Activity activity = start(fromHomeScreen);
        // With no launcher installed, the activity shows a dialog, and this returns the most
        // recently shown one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getTitle(), shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.press_to_download), shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // Work the click posts to the main looper runs only after the looper is idled, so
        // finishing and starting are observed only after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void withoutLauncherYesOpensTheDownloadUrlAndNoOnlyCloses() {
        // Both entry activities must behave the same when no launcher answers.
        for (boolean fromHomeScreen : new boolean[] {true, false}) {
            Activity yes = answerDownloadDialog(fromHomeScreen, AlertDialog.BUTTON_POSITIVE);
            Intent view = shadowOf(yes).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(context.getString(R.string.launcher_download_url), view.getDataString());
            // Each call builds a fresh activity with its own queue, so null proves the negative
            // button only closes.
            Activity no = answerDownloadDialog(fromHomeScreen, AlertDialog.BUTTON_NEGATIVE);
            assertNull(shadowOf(no).getNextStartedActivity());
        }
    }
}
