/*
 * Wraps one IssueIdentifier read-only; lists of these are the latest-issues results.
 */
package se.synenia.domain.model;

public class IssueInfo {
    private final IssueIdentifier identifier;

    public IssueInfo(IssueIdentifier identifier) {
        this.identifier = identifier;
    }

    public IssueIdentifier getIdentifier() {
        return identifier;
    }
}
