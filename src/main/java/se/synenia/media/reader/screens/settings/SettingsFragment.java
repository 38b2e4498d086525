package se.synenia.media.reader.screens.settings;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings screen. settings holds the switches as the screen shows them; the stored copy is in
 * the "settings" preferences, and the arguments hold the defaults the screen was opened with.
 */
public class SettingsFragment extends Fragment {
    public final Map<String, Boolean> settings = new HashMap<>();

    private SharedPreferences storedSettings() {
        return getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Stores the settings as shown. */
    public static void runDeferredUpdate(SettingsFragment fragment) {
        SharedPreferences.Editor editor = fragment.storedSettings().edit();
        for (Map.Entry<String, Boolean> setting : fragment.settings.entrySet()) editor.putBoolean(setting.getKey(), setting.getValue());
        editor.apply();
    }

    /** Redraws the screen by detaching and attaching the fragment. */
    public static void runDeferredRefresh(SettingsFragment fragment) {
        fragment.getFragmentManager().beginTransaction().detach(fragment).commit();
        fragment.getFragmentManager().executePendingTransactions();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commit();
    }

    /** Shows the stored settings again, dropping changes not stored. */
    public static void runDeferredReload(SettingsFragment fragment) {
        fragment.settings.clear();
        for (Map.Entry<String, ?> setting : fragment.storedSettings().getAll().entrySet()) fragment.settings.put(setting.getKey(), (Boolean) setting.getValue());
    }

    /** Puts back the defaults the screen was opened with. */
    public static void runDeferredRestore(SettingsFragment fragment) {
        Bundle defaults = fragment.getArguments();
        for (String key : defaults.keySet()) fragment.settings.put(key, defaults.getBoolean(key));
    }

    /** Clears the settings, shown and stored. */
    public static void runDeferredReset(SettingsFragment fragment) {
        fragment.settings.clear();
        fragment.storedSettings().edit().clear().apply();
    }
}
