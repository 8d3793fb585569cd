/*
 * Entry activity that hands off to an installed launcher or offers a download. On create it
 * collects activities answering the theme actions. If any exist, it starts a fixed Home class in
 * the first match's package, passes its own package name, and finishes. If none exist, it shows a
 * dialog, and the activity stays open until the user picks a button.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

public class StartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first entry is used. For example, if the second action matches package X and no
        // earlier action matches anything, X is launched.
        List<ResolveInfo> allLauncher = ComponentUtils.getAllThemeAppByAction(this);
        if (allLauncher.size() == 0) {
            showAlertDialog();
        } else {
            startLauncherActivity(allLauncher.get(0).activityInfo.packageName);
        }
    }

    private void startLauncherActivity(String packageName) {
        // The class name is fixed, not built from packageName, so a matched package without this
        // exact class fails to start.
        ComponentName component = new ComponentName(packageName, "com.kukool.iosapp.kulauncher.Home");

        try {
            Intent newIntent = new Intent();
            newIntent.setComponent(component);
            Bundle extras = new Bundle();
            // Tells the launcher which theme package opened it.
            extras.putString("ThemePackageName", getPackageName());
            newIntent.putExtras(extras);
            startActivity(newIntent);
        } catch (Exception e) {
        }

        // Runs even when startActivity throws, because the exception is caught above, so the
        // activity never lingers on screen.
        finish();
    }

    private void showAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getTitle());
        // The message and the download link both come from string resources, so they can change
        // without code changes.
        alertDialog.setMessage(getString(R.string.press_to_download));
        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            Uri uri = Uri.parse(getString(R.string.launcher_download_url));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            // Finishes after handing the URL to whatever app handles ACTION_VIEW for it.
            finish();
        }
        });
        alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // Declining just closes the activity and opens nothing.
            finish();
        }
        });
        alertDialog.show();
    }
}
