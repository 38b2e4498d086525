/*
 * Base for flavour configurations: subclasses pass a client id and an API base URL and may
 * override the SSL and consent hooks. By default SSL uses the disabled provider and there is no
 * consent module, which ConsentManagementModuleHolder treats as no consent intro.
 */
package se.synenia.media.reader;

import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;
import se.synenia.media.reader.consentmanagement.ConsentManagementModule;

public abstract class FlavorConfigurationBase {
    private final String clientId;
    private final String apiBaseUrl;

    protected FlavorConfigurationBase(String clientId, String apiBaseUrl) {
        this.clientId = clientId;
        this.apiBaseUrl = apiBaseUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public PrenlySSLConfigurationProvider getSslConfigurationProvider() {
        return PrenlySSLConfigurationProvider.getDisabledProvider();
    }

    public ConsentManagementModule getConsentManagementModule() {
        return null;
    }
}
