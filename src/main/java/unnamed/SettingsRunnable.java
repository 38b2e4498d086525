package unnamed;

import se.synenia.media.reader.screens.settings.SettingsFragment;

/**
 * Modes 0 to 3 each run one deferred static method on the fragment, and any other mode runs
 * runDeferredReset. The posting code and this switch must agree on the numbers.
 */
public final class SettingsRunnable implements Runnable {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsRunnable(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.runDeferredUpdate(settingsFragment);
                return;
            case 1:
                SettingsFragment.runDeferredRefresh(settingsFragment);
                return;
            case 2:
                SettingsFragment.runDeferredReload(settingsFragment);
                return;
            case 3:
                SettingsFragment.runDeferredRestore(settingsFragment);
                return;
            default:
                SettingsFragment.runDeferredReset(settingsFragment);
                return;
        }
    }
}
