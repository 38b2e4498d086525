/*
 * Shared TitleManager that joins TitleCache, the repository and Preferences. Titles come from
 * TitleCache's stream. The user-selected-title flag and the favourites calls reach the repository
 * only once subscribed, and the favourites calls do so on an IO thread. The chosen title is read
 * straight from Preferences.
 */
package se.synenia.media.reader.titlemanager;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.FavoriteTransferList;
import se.synenia.domain.model.Title;
import se.synenia.domain.model.net.ApiEmptyResponse;
import se.synenia.domain.model.net.DataResult;
import se.synenia.media.reader.database.TitleCache;
import se.synenia.media.reader.titlemanager.model.UserTitleSelection;
import se.synenia.media.reader.utils.Preferences;
import se.synenia.media.reader.utils.RepositoryFactory;

public class TitleManagerImpl implements TitleManager {
    private static final TitleManagerImpl INSTANCE = new TitleManagerImpl();

    public static TitleManager getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<List<Title>> observeTitles() {
        return TitleCache.observeTitles();
    }

    // As the stored configuration says; none stored supports none.
    @Override
    public Observable<Boolean> supportsUserSelectedTitle() {
        // No scheduler is set, so the stored configuration is read on the subscribing thread; one
        // value is emitted, then the stream completes.
        return Observable.fromCallable(() -> {
            AppConfig config = RepositoryFactory.INSTANCE.obtainRepo().locallyStoredAppConfiguration();
            return config != null && config.getSupportsUserSelectedTitle();
        });
    }

    @Override
    public UserTitleSelection getUserTitle() {
        String titleId = Preferences.getUserSelectedTitleId();
        // A stored id maps to Selected; no stored id, as on a first start, maps to NotSelected.
        return titleId == null ? new UserTitleSelection.NotSelected() : new UserTitleSelection.Selected(titleId);
    }

    @Override
    public Single<DataResult<FavoriteTransferList>> getFavoritesTransferList() {
        return Single.fromCallable(() -> RepositoryFactory.INSTANCE.obtainRepo().fetchFavoritesTransferList())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable transferFavorites() {
        return Completable.fromAction(() -> {
            ApiEmptyResponse response = RepositoryFactory.INSTANCE.obtainRepo().transferFavorites();
            if (!response.indicatesSuccess()) {
                // A failed response becomes the Completable's error, so subscribers see it in
                // onError instead of completion.
                throw response.getError();
            }
        }).subscribeOn(Schedulers.io());
    }
}
