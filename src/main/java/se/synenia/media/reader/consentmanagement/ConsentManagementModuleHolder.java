/*
 * Static access to the flavour's consent module, looked up again on every call through
 * FlavorConfigHolder. With no configuration or no module, status changes are an Observable that
 * completes at once with no items and the intro dialog is never due; otherwise the dialog is due
 * only while the status is CONSENT_REQUIRED.
 */
package se.synenia.media.reader.consentmanagement;

import io.reactivex.rxjava3.core.Observable;
import se.synenia.media.reader.FlavorConfigHolder;

public final class ConsentManagementModuleHolder {
    private ConsentManagementModuleHolder() {
    }

    // The flavour's module; a flavour without one has no consent intro.
    private static ConsentManagementModule module() {
        return FlavorConfigHolder.getConfig() == null ? null : FlavorConfigHolder.getConfig().getConsentManagementModule();
    }

    public static Observable<ConsentManagementModule.CmpModuleStatus> subscribeForConsentModuleStatusChanges() {
        ConsentManagementModule module = module();
        return module == null ? Observable.empty() : module.observeStatus();
    }

    public static boolean shouldDisplayConsentIntroDialog() {
        ConsentManagementModule module = module();
        return module != null && module.getStatus() == ConsentManagementModule.CmpModuleStatus.CONSENT_REQUIRED;
    }
}
