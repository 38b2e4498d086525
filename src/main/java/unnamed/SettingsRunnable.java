/*
 * Runs one of five static deferred actions on a SettingsFragment, chosen by the mode given at
 * construction, so one Runnable class can be posted for several different actions.
 */
package unnamed;

import se.synenia.media.reader.screens.settings.SettingsFragment;

public final class SettingsRunnable implements Runnable {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsRunnable(SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SettingsFragment.runDeferredUpdate(this.fragment);
                return;
            case 1:
                SettingsFragment.runDeferredRefresh(this.fragment);
                return;
            case 2:
                SettingsFragment.runDeferredReload(this.fragment);
                return;
            case 3:
                SettingsFragment.runDeferredRestore(this.fragment);
                return;
            // Any mode other than 0 to 3, including negative values, runs the reset action.
            default:
                SettingsFragment.runDeferredReset(this.fragment);
                return;
        }
    }
}
