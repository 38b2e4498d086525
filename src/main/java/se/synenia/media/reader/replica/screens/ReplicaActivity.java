/*
 * An empty Activity with no behaviour of its own.
 */
package se.synenia.media.reader.replica.screens;

import android.app.Activity;

public class ReplicaActivity extends Activity {
}
