/*
 * Immutable pair of a title id and an issue id, compared by identity.
 */
package se.synenia.domain.model;

public class IssueIdentifier {
    public final String titleId;
    public final String issueId;

    public IssueIdentifier(String titleId, String issueId) {
        this.titleId = titleId;
        this.issueId = issueId;
    }
}
