/*
 * Detects the first start of each installed version code by comparing it with the code stored in
 * the app_update preferences, then stores the current code.
 */
package se.synenia.media.reader.appupdatemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import timber.log.Timber;

public class AppUpdateManager {
    private static final String KEY = "migrated_version_code";

    private final Context context;
    private final SharedPreferences preferences;

    public AppUpdateManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("app_update", Context.MODE_PRIVATE);
    }

    /**
     * Returns true when this start is the first of a new app version.
     */
    public boolean migrateIfNeeded() {
        long versionCode = currentVersionCode();
        // -1 when nothing is stored, so the very first start also counts as new. Example: stored
        // 41, current 42 logs, stores 42 and returns true; the next start with 42 returns false.
        long migrated = preferences.getLong(KEY, -1);
        if (migrated == versionCode) {
            return false;
        }
        Timber.tag("AppUpdateManager").i("Migrating from version %d to %d", migrated, versionCode);
        preferences.edit().putLong(KEY, versionCode).apply();
        return true;
    }

    @SuppressWarnings("deprecation")
    private long currentVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is expected to be found; if it is not, the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
