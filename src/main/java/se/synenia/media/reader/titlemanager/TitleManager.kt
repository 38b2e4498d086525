package se.synenia.media.reader.titlemanager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import se.synenia.domain.model.FavoriteTransferList
import se.synenia.domain.model.Title
import se.synenia.domain.model.net.DataResult
import se.synenia.media.reader.titlemanager.model.UserTitleSelection

/**
 * Title operations: the titles stream, the user-selected-title flag, the chosen title and
 * favourite transfer. The helpers below decide from a FavoriteTransferList whether there is
 * anything left to transfer.
 */
interface TitleManager {
    fun observeTitles(): Observable<List<Title>>

    fun supportsUserSelectedTitle(): Observable<Boolean>

    fun getUserTitle(): UserTitleSelection

    fun getFavoritesTransferList(): Single<DataResult<FavoriteTransferList>>

    fun transferFavorites(): Completable
}

fun hasNewFavorites(transferList: FavoriteTransferList): Boolean = getNewFavorites(transferList).isNotEmpty()

// The favourites that are not transferred yet.
fun getNewFavorites(transferList: FavoriteTransferList): List<String> =
    transferList.favorites - transferList.transferred.toSet()
