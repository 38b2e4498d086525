/*
 * Start screen activity that builds its view model, logs each start page result the view model
 * emits, and starts the page load and device registration. The log subscription is bound to the
 * view model through AutoDispose, and the view model is cleared when the activity is destroyed. On
 * every resume the activity sets itself as the application's current activity.
 */
package se.synenia.media.reader.activity;

import android.app.Activity;
import android.os.Bundle;

import autodispose2.AutoDispose;
import se.synenia.media.reader.screens.startpage.StartPageModel;
import se.synenia.media.reader.screens.startpage.StartPageViewModel;
import timber.log.Timber;

public class StartPageActivity extends Activity {
    private static final String TAG = "StartPageActivity";

    StartPageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new StartPageViewModel(getApplication());
        viewModel.appConfigData
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(StartPageActivity::logStartPage);
        viewModel.pageLoad();
        viewModel.registerDeviceAndPushNotification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyneniaReaderApplication.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        viewModel.clear();
        super.onDestroy();
    }

    private static void logStartPage(StartPageModel model) {
        if (model instanceof StartPageModel.Success) {
            Timber.tag(TAG).i("Start page tabs: %s", ((StartPageModel.Success) model).tabPagesModel.tabPages);
        } else {
            // StartPageModel's constructor is private, so only its nested Success and Error can
            // extend it; anything that is not Success is an Error here.
            Timber.tag(TAG).i(((StartPageModel.Error) model).throwable, "Start page failed");
        }
    }
}
