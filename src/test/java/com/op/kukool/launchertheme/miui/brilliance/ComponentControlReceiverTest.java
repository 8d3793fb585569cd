/*
 * Drives the app's broadcast receiver the way Android does: the package manager resolves each
 * intent against the manifest, the single match must be ComponentControlReceiver, and that class
 * is built by reflection and given the intent. The enabled state of the StartActivity component is
 * the result each test reads. A hide broadcast acts only when its extra names this app, and a
 * package-removed broadcast re-enables the icon only once no package answers the theme action.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each broadcast is handed to the receiver that the package manager finds for it in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ComponentControlReceiverTest {

    /**
     * This must match the receiver's manifest intent filter, or broadcast finds no receiver.
     */
    private static final String HIDE = "com.op.kukool.launchertheme.action.hide_theme_icon";

    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager pm = context.getPackageManager();
    private final ComponentName icon = new ComponentName(context, StartActivity.class);

    private void broadcast(Intent intent) throws Exception {
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        // Exactly one match proves the filter catches the intent and no other receiver competes.
        assertEquals(1, receivers.size());
        // Building the class named in the manifest also catches an entry that points at the wrong
        // class.
        String name = receivers.get(0).activityInfo.name;
        assertEquals(ComponentControlReceiver.class.getName(), name);
        ((BroadcastReceiver) Class.forName(name).getDeclaredConstructor().newInstance()).onReceive(context, intent);
    }

    private void hide(String pkgName) throws Exception {
        Intent intent = new Intent(HIDE);
        // A null name omits the extra, covering the missing-extra path.
        if (pkgName != null) {
            intent.putExtra("pkgname", pkgName);
        }
        broadcast(intent);
    }

    private void packageRemoved() throws Exception {
        broadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.launcher")));
    }

    @Test
    public void hideDisablesTheIconOnlyForThisPackage() throws Exception {
        hide("com.example.other");
        hide(null);
        // A foreign package name and a missing extra both leave the icon in its manifest default
        // state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(icon));
        hide(context.getPackageName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(icon));
    }

    @Test
    public void packageRemovedReEnablesTheIconOnceNoLauncherAnswers() throws Exception {
        // A fake launcher answers the theme action, so one is still present at the first removal.
        StartActivitiesTest.installLauncher(context, "Kukool.intent.KUKOOL1.THEME", "com.example.launcher");
        hide(context.getPackageName());
        packageRemoved();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(icon));
        // With the theme action unanswered, the next removal must enable the icon explicitly,
        // giving ENABLED rather than DEFAULT.
        shadowOf(pm).removeResolveInfosForIntent(
                new Intent("Kukool.intent.KUKOOL1.THEME"), "com.example.launcher");
        packageRemoved();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(icon));
    }
}
