/*
 * Contract for requesting count latest issues starting at index, delivered as a DataResult.
 */
package se.synenia.media.reader.issuemanager;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import se.synenia.domain.model.IssueInfo;
import se.synenia.domain.model.net.DataResult;

public interface IssueManager {
    Single<DataResult<List<IssueInfo>>> requestLatestIssuesStream(int index, int count);
}
