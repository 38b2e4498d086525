/*
 * Static accessors for the reader_preferences file, opened through the application context on
 * every call. Missing values fall back to defaults: false for the app-started flag and null for
 * the selected title id, which TitleManagerImpl turns into NotSelected.
 */
package se.synenia.media.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import se.synenia.media.reader.activity.SyneniaReaderApplication;

public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getPreferences() {
        return SyneniaReaderApplication.getContext().getSharedPreferences("reader_preferences", Context.MODE_PRIVATE);
    }

    public static void setShowTransferFavorites(boolean showTransferFavorites) {
        // apply() stores the flag asynchronously, so the call returns before the write finishes.
        getPreferences().edit().putBoolean("show_transfer_favorites", showTransferFavorites).apply();
    }

    public static boolean hasAppStartedBefore() {
        return getPreferences().getBoolean("app_started_before", false);
    }

    // Empty when push messaging has given no instance id.
    public static String getFirebaseInstanceId() {
        return getPreferences().getString("firebase_instance_id", "");
    }

    public static String getUserSelectedTitleId() {
        return getPreferences().getString("user_selected_title", null);
    }
}
