/*
 * Holds two id lists, all favourites and those already transferred; getNewFavorites in
 * TitleManager.kt subtracts the second from the first.
 */
package se.synenia.domain.model;

import java.util.List;

public class FavoriteTransferList {
    public final List<String> favorites;
    public final List<String> transferred;

    public FavoriteTransferList(List<String> favorites, List<String> transferred) {
        this.favorites = favorites;
        this.transferred = transferred;
    }
}
