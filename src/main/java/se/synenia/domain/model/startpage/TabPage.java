/*
 * Domain tab page: a type and a title compared by value, with equals and hashCode built on the
 * same two fields. The nested enum turns configuration strings into types case-insensitively.
 */
package se.synenia.domain.model.startpage;

import java.util.Objects;

public class TabPage {
    private final TabPageType type;
    private final String title;

    public TabPage(TabPageType type, String title) {
        this.type = type;
        this.title = title;
    }

    public TabPageType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        // Enum types compare by identity; titles go through Objects.equals, so two null titles are
        // equal.
        return other instanceof TabPage && type == ((TabPage) other).type && Objects.equals(title, ((TabPage) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title);
    }

    public enum TabPageType {
        UNKNOWN, TITLE_PAGE, LATEST_ISSUES, ARCHIVE, WEB_PAGE, SETTINGS;

        // A type the app does not know is UNKNOWN.
        public static TabPageType fromValue(String value) {
            // Example: "latest_issues" matches LATEST_ISSUES, while "latest-issues" or null match
            // no name and fall through to UNKNOWN.
            for (TabPageType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
