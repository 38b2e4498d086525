/*
 * Gives callers a SharedPreferences instance through its one method, getSharedPreferences.
 */
package se.synenia.media.reader.utils;

import android.content.SharedPreferences;

public interface RepositoryStorageUtilsProvider {
    SharedPreferences getSharedPreferences();
}
