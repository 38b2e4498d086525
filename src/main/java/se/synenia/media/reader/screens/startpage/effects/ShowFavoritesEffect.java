/*
 * Holds the list of new favourite ids handed to the start page.
 */
package se.synenia.media.reader.screens.startpage.effects;

import java.util.List;

public class ShowFavoritesEffect {
    public final List<String> newFavorites;

    public ShowFavoritesEffect(List<String> newFavorites) {
        this.newFavorites = newFavorites;
    }
}
