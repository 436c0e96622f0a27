/*
 * Draws a cyan box for the latest barcode it receives, and can also draw that barcode's raw value,
 * and forwards each barcode to an Rx observer. updateItem stores the barcode and asks for a
 * redraw, and draw then reads it, so nothing is drawn before the first update.
 */
package com.b2w.droidwork.model.scanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.b2w.droidwork.customview.scanner.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

import rx.Observer;

class BarcodeGraphic extends TrackedGraphic<Barcode> {

    private Boolean showText = true;

    private Observer<Barcode> mBarcodeObserver;

    private Paint mRectPaint;
    private Paint mTextPaint;
    /**
     * Volatile so that draw, which may run on another thread, sees the barcode written by
     * updateItem.
     */
    private volatile Barcode mBarcode;

    BarcodeGraphic(GraphicOverlay overlay, Observer<Barcode> barcodeObserver) {
        super(overlay);
        mBarcodeObserver = barcodeObserver;

        mRectPaint = new Paint();
        mRectPaint.setColor(Color.CYAN);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4.0f);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.CYAN);
        mTextPaint.setTextSize(36.0f);
    }

    @Override
    void updateItem(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
        // Every update sends onNext and then onCompleted, so the observer is completed after each
        // barcode.
        mBarcodeObserver.onNext(barcode);
        mBarcodeObserver.onCompleted();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read once into a local so the null check and the drawing both use the same barcode, even
        // if updateItem replaces it meanwhile.
        Barcode barcode = mBarcode;
        if (barcode == null) {
            return;
        }

        // Draws the bounding box around the barcode.
        RectF rect = new RectF(barcode.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, mRectPaint);

        // Draws a label at the bottom of the barcode indicate the barcode value that was detected.
        if (showText){
            // The text starts at the box's left edge and sits on its bottom edge.
            canvas.drawText(barcode.rawValue, rect.left, rect.bottom, mTextPaint);
        }
    }

    public Boolean getShowText() {
        return showText;
    }

    public void setShowText(Boolean showText) {
        this.showText = showText;
    }
}
