/*
 * Supplies the API base URL to the repository through its only method.
 */
package se.synenia.media.reader.utils;

public interface RepositoryAppVariantConfigurationProvider {
    String getApiBaseUrl();
}
