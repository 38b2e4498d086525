/*
 * Whether the user has chosen a title: NotSelected carries nothing and Selected carries the chosen
 * title id; callers tell them apart with instanceof.
 */
package se.synenia.media.reader.titlemanager.model;

public abstract class UserTitleSelection {
    public static final class NotSelected extends UserTitleSelection {
    }

    public static final class Selected extends UserTitleSelection {
        public final String titleId;

        public Selected(String titleId) {
            this.titleId = titleId;
        }
    }
}
