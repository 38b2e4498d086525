/*
 * An interface with no members, so any class may implement it.
 */
package se.synenia.media.reader.database;

public interface RepositoryIssueCacheProvider {
}
