/*
 * Static helpers shared by the receiver and both start activities. Two of them switch a
 * component's enabled state through PackageManager. The third collects every activity that answers
 * a theme action. Callers read that collection two ways: an empty list means no matching launcher
 * is installed, and the first entry chooses which package to launch.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ComponentUtils {

    /**
     * DONT_KILL_APP changes the setting without stopping the running process, so the receiver can
     * call this from inside its own app.
     */
    public static void disableComponent(Context context, String pkgName, String className) {
        ComponentName componentName = new ComponentName(pkgName, className);
        final PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Mirrors disableComponent. The setting persists until changed again, so an icon hidden
     * earlier stays hidden until this runs.
     */
    public static void enableComponent(Context context, String pkgName, String className) {
        ComponentName componentName = new ComponentName(pkgName, className);
        final PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Queries each action in array order with no flags and appends the results. An app answering
     * two actions appears twice. Index 0 is the first match of the earliest action that matches
     * anything. With no matches the list is empty, never null.
     */
    public static List<ResolveInfo> getAllThemeAppByAction(Context ctx) {
        final PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> ret = new ArrayList<ResolveInfo>();
        for (String action: LAUNCHER_ACTION_THEME) {
            final Intent intent = new Intent(action, null);
            ret.addAll(pm.queryIntentActivities(intent, 0));
        }
        return ret;
    }

    /**
     * Public and not final, so any code can replace the array or its entries and change what every
     * caller finds.
     */
    public static String[] LAUNCHER_ACTION_THEME = { 
        "Kukool.intent.LIVE.THEME",
        "Kukool.intent.ONE.THEME", 
        "Kukool.intent.KUKOOL1.THEME",
        "Kukool.intent.KUKOOL2.THEME"
    };
}
