/*
 * Owns the private archive_issue_filters preferences file; a reset removes every stored filter at
 * once, written asynchronously by apply().
 */
package se.synenia.media.reader.archivefiltermanager;

import android.content.Context;
import android.content.SharedPreferences;

public class ArchiveFilterManager {
    private final SharedPreferences issueFilters;

    public ArchiveFilterManager(Context context) {
        issueFilters = context.getSharedPreferences("archive_issue_filters", Context.MODE_PRIVATE);
    }

    public void resetIssueFilters() {
        issueFilters.edit().clear().apply();
    }
}
