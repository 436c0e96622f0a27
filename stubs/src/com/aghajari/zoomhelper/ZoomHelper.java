// Replacement for aghajari's ZoomHelper (not served): a view pinched with two fingers scales about the fingers and springs back when they lift.
package com.aghajari.zoomhelper;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class ZoomHelper {
    private static final float MAX_SCALE = 4f;

    private ZoomHelper() {
    }

    /** Single-finger events are left to the view, so its clicks still work. */
    @SuppressLint("ClickableViewAccessibility")
    public static void addZoomableView(final View view) {
        final ScaleGestureDetector detector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector d) {
                        view.animate().cancel();
                        view.setPivotX(d.getFocusX());
                        view.setPivotY(d.getFocusY());
                        return true;
                    }

                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        float scale = Math.max(1f, Math.min(MAX_SCALE, view.getScaleX() * d.getScaleFactor()));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        return true;
                    }
                });
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            boolean zooming = event.getPointerCount() > 1 || v.getScaleX() > 1f;
            if (zooming && v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (v.getScaleX() > 1f) {
                    v.animate().scaleX(1f).scaleY(1f).start();
                    return true;
                }
            }
            return zooming;
        });
    }

    public static void removeZoomableView(View view) {
        view.setOnTouchListener(null);
    }
}
