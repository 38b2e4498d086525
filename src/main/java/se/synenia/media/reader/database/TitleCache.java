/*
 * Process-wide title cache. update() runs on an IO thread, fetches titles through the repository
 * when needed, stores them and emits them to observeTitles subscribers, then calls back with the
 * titles and the stored tab pages. The subject does not replay, so an observer sees only lists
 * emitted after it subscribed.
 */
package se.synenia.media.reader.database;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.Title;
import se.synenia.domain.model.net.DataResult;
import se.synenia.domain.model.startpage.TabPage;
import se.synenia.media.reader.net.apiRequestHandle.ApiRequestHandler;
import se.synenia.media.reader.utils.RepositoryFactory;
import unnamed.ReaderRepository;

public final class TitleCache {
    /**
     * Serialized so that onNext calls from concurrent IO threads reach subscribers one at a time;
     * hide() in observeTitles keeps callers from emitting.
     */
    private static final Subject<List<Title>> changes = PublishSubject.<List<Title>>create().toSerialized();
    /**
     * volatile so that a list written on one IO thread is seen by a later update on another.
     */
    private static volatile List<Title> titles;

    private TitleCache() {
    }

    public interface UpdateListener {
        void onUpdated(List<Title> titles, List<TabPage> tabPages);
    }

    public static Observable<List<Title>> observeTitles() {
        return changes.hide();
    }

    // Fetches the titles unless they are cached and no refresh is forced, then hands them on with the stored
    // configuration's tab pages. A failed fetch changes nothing and calls no listener.
    public static void update(boolean forceRefresh, UpdateListener listener) {
        ApiRequestHandler.postRequest(() -> {
            ReaderRepository repository = RepositoryFactory.INSTANCE.obtainRepo();
            if (forceRefresh || titles == null) {
                DataResult<List<Title>> fetched = repository.fetchTitles();
                if (!fetched.indicatesSuccess()) {
                    return;
                }
                titles = fetched.data;
                changes.onNext(fetched.data);
            }
            AppConfig config = repository.locallyStoredAppConfiguration();
            // The listener runs on the IO thread, not on the caller's thread.
            listener.onUpdated(titles, config == null ? List.of() : config.tabPages);
        });
    }
}
