package se.synenia.media.reader.activity;

import android.app.Activity;

public class StartPageActivity extends Activity {
}
