package se.synenia.media.reader.consentmanagement;

import io.reactivex.rxjava3.core.Observable;

// The consent (CMP) module a flavour hands in.
public interface ConsentManagementModule {
    enum CmpModuleStatus { LOADING, CONSENT_REQUIRED, CONSENT_GIVEN }

    CmpModuleStatus getStatus();

    Observable<CmpModuleStatus> observeStatus();
}
