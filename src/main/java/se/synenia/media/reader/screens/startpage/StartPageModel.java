/*
 * Start page screen state. The private constructor limits subclasses to Success, which carries the
 * configuration and a tab bar model, and Error, which carries the failure; both keep whether the
 * fetch was forced, so a caller can tell a user refresh from a plain load.
 */
package se.synenia.media.reader.screens.startpage;

import java.util.List;

import se.synenia.domain.model.AppConfig;
import se.synenia.media.reader.screens.startpage.model.TabPage;

public abstract class StartPageModel {
    public final boolean wasForcedFetch;

    private StartPageModel(boolean wasForcedFetch) {
        this.wasForcedFetch = wasForcedFetch;
    }

    public static class Success extends StartPageModel {
        public final AppConfig appConfig;
        public final TabPagesModel tabPagesModel;

        public Success(AppConfig appConfig, TabPagesModel tabPagesModel, boolean wasForcedFetch) {
            super(wasForcedFetch);
            this.appConfig = appConfig;
            this.tabPagesModel = tabPagesModel;
        }

        /**
         * Bundles what the tab bar needs: screen-side tab pages, two colour strings and an int
         * colour resource, all set once in the constructor.
         */
        public static class TabPagesModel {
            public final List<TabPage> tabPages;
            public final String backgroundColor;
            public final int defaultColorRes;
            public final String selectedTextColor;

            public TabPagesModel(List<TabPage> tabPages, String backgroundColor, int defaultColorRes, String selectedTextColor) {
                this.tabPages = tabPages;
                this.backgroundColor = backgroundColor;
                this.defaultColorRes = defaultColorRes;
                this.selectedTextColor = selectedTextColor;
            }
        }
    }

    public static class Error extends StartPageModel {
        public final Throwable throwable;

        public Error(Throwable throwable, boolean wasForcedFetch) {
            super(wasForcedFetch);
            this.throwable = throwable;
        }
    }
}
