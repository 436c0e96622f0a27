// Replacement for Ortiz's TouchImageView (JitPack only): an ImageView fitted to its bounds that zooms by pinch or double tap and pans while zoomed.
package com.ortiz.touchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /** Zoom over the fitted size, and where the zoomed image's top-left corner lies in the view. */
    private float mScale = MIN_SCALE;
    private float mTranslateX;
    private float mTranslateY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(mScale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mTranslateX -= distanceX;
                mTranslateY -= distanceY;
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /** True while the zoomed image has hidden content on that side (direction < 0: left, > 0: right). */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!hasImageSize()) {
            return false;
        }
        if (direction < 0) {
            return mTranslateX < -0.5f;
        }
        return mTranslateX + imageWidth() > getWidth() + 0.5f;
    }

    private void resetZoom() {
        // setImageDrawable may run from the superclass constructor, before the fields exist.
        if (mMatrix == null) {
            return;
        }
        mScale = MIN_SCALE;
        mTranslateX = (getWidth() - imageWidth()) / 2f;
        mTranslateY = (getHeight() - imageHeight()) / 2f;
        applyMatrix();
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float factor = newScale / mScale;
        mTranslateX = focusX - (focusX - mTranslateX) * factor;
        mTranslateY = focusY - (focusY - mTranslateY) * factor;
        mScale = newScale;
        applyMatrix();
    }

    /** Keeps the image over the view: centred along a side where it is smaller, edge to edge where larger. */
    private void applyMatrix() {
        if (!hasImageSize()) {
            return;
        }
        mTranslateX = clampTranslation(mTranslateX, getWidth(), imageWidth());
        mTranslateY = clampTranslation(mTranslateY, getHeight(), imageHeight());
        float scale = fitScale() * mScale;
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mTranslateX, mTranslateY);
        setImageMatrix(mMatrix);
    }

    private static float clampTranslation(float translation, int viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(0f, translation));
    }

    private boolean hasImageSize() {
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0;
    }

    private float fitScale() {
        Drawable drawable = getDrawable();
        return Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
    }

    private float imageWidth() {
        return hasImageSize() ? getDrawable().getIntrinsicWidth() * fitScale() * mScale : 0f;
    }

    private float imageHeight() {
        return hasImageSize() ? getDrawable().getIntrinsicHeight() * fitScale() * mScale : 0f;
    }
}
