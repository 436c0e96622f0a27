package com.b2w.droidwork.customview.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A transparent view over the camera preview that draws a graphic for each tracked item. The
 * preview fills this view, so translateX and translateY keep the graphics' coordinates.
 */
public class GraphicOverlay extends View {

    private final Object mLock = new Object();
    private final Set<Graphic> mGraphics = new HashSet<>();

    /**
     * One item drawn on the overlay.
     */
    public abstract static class Graphic {
        private final GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            return x;
        }

        public float translateY(float y) {
            return y;
        }

        public void postInvalidate() {
            mOverlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (mLock) {
            mGraphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (mLock) {
            mGraphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (mLock) {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mLock) {
            for (Graphic graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }
}
