/*
 * Keeps the authority of the latest configuration in a static field shared by all instances; a
 * null configuration clears it.
 */
package se.synenia.media.reader.net.authorization;

import se.synenia.domain.model.AppConfig;

public class AuthorityFactory {
    private static String authority;

    public static void updateAuthorityFromConfig(AppConfig appConfig) {
        authority = appConfig == null ? null : appConfig.getAuthority();
    }

    public static String getAuthority() {
        return authority;
    }
}
