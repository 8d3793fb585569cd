/*
 * Keeps the visibility of StartActivity in step with broadcasts, using ComponentUtils to change
 * its enabled state. A hide-icon broadcast naming this package disables StartActivity. A
 * package-removed broadcast re-enables it once no installed activity answers any theme action.
 * Package-replaced and package-added broadcasts are matched but change nothing.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ComponentControlReceiver extends BroadcastReceiver {
	
    /**
     * Yields false for a null context without querying; otherwise true only when none of the four
     * theme actions resolves to any activity.
     */
    private boolean isKukoolLauncherMissing(Context context) {
        return (context != null) && ComponentUtils.getAllThemeAppByAction(context).size() == 0;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
		if ("com.op.kukool.launchertheme.action.hide_theme_icon".equals(action)) {
            String pkgName = intent.getStringExtra("pkgname");
			// A missing "pkgname" extra gives null, and equals(null) is false, so only a broadcast
			// naming this exact package disables the activity.
			if (context.getPackageName().equals(pkgName)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), StartActivity.class.getName());
			}
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
			if (isKukoolLauncherMissing(context)) {
				// If the last package answering the theme actions is removed, the list is empty
				// and the launcher icon comes back.
				ComponentUtils.enableComponent(context, context.getPackageName(), StartActivity.class.getName());
			}
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
			if (isKukoolLauncherMissing(context)) {
			}
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
			if (isKukoolLauncherMissing(context)) {
			}
		}
	}
}
