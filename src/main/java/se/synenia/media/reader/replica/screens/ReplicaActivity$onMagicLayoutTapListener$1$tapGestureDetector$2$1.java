/*
 * GestureDetector listener whose only claimed event is the initial down: the tap, scroll and fling
 * callbacks all report themselves unhandled, and show-press and long-press do nothing.
 */
package se.synenia.media.reader.replica.screens;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Takes the touch down so that the detector goes on to report taps; handles nothing else.
public class ReplicaActivity$onMagicLayoutTapListener$1$tapGestureDetector$2$1 implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
