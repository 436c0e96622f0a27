/*
 * Turns touch events on a view into vertical swipe callbacks. An instance is set as the view's
 * touch listener, and onTouch hands every event to a GestureDetector built around this same
 * object. The detector reports back through onDown and onFling. A fling that is mostly vertical
 * and passes both thresholds fires onSwipeUp or onSwipeDown on the callback given at construction.
 */
package com.b2w.droidwork.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public interface Callback {
        void onSwipeUp();
        void onSwipeDown();
    }

    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;


    private GestureDetector mGestureDetector;
    private Callback mCallback;

    public SwipeGestureListener(Context context, Callback callback) {
        mGestureDetector = new GestureDetector(context, this);
        mCallback = callback;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float deltaX = e2.getX() - e1.getX();
        float deltaY = e2.getY() - e1.getY();

        // Example: a fling from y=200 to y=350 drifting 40 px sideways gives deltaY 150, above 40
        // and above 100, so with velocityY over 100 it fires onSwipeDown.
        if (hasVerticalDelta(deltaX, deltaY) &&
                Math.abs(deltaY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (deltaY > 0) {
                mCallback.onSwipeDown();
            } else {
                mCallback.onSwipeUp();
            }
            return true;
        }

        return false;
    }

    private Boolean hasVerticalDelta(float deltaX, float deltaY) {
        return Math.abs(deltaY) > Math.abs(deltaX);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Claiming the down event makes the detector return true, so the view keeps delivering the
     * gesture and onFling can fire.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
