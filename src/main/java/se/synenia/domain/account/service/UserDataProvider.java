/*
 * An interface with no members, so any class may implement it.
 */
package se.synenia.domain.account.service;

public interface UserDataProvider {
}
