/*
 * Shared IssueManager that asks the repository for latest issues. The repository is obtained and
 * called only when the Single is subscribed, on an IO thread, with index and count passed through
 * unchanged; each subscription makes a new request.
 */
package se.synenia.media.reader.issuemanager;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import se.synenia.domain.model.IssueInfo;
import se.synenia.domain.model.net.DataResult;
import se.synenia.media.reader.utils.RepositoryFactory;

public class PrenlyIssueManager implements IssueManager {
    private static final PrenlyIssueManager INSTANCE = new PrenlyIssueManager();

    public static IssueManager getInstance() {
        return INSTANCE;
    }

    @Override
    public Single<DataResult<List<IssueInfo>>> requestLatestIssuesStream(int index, int count) {
        return Single.fromCallable(() -> RepositoryFactory.INSTANCE.obtainRepo().fetchLatestIssues(index, count))
                .subscribeOn(Schedulers.io());
    }
}
