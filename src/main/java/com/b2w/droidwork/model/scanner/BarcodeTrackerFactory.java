package com.b2w.droidwork.model.scanner;

import com.b2w.droidwork.customview.scanner.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import rx.Observer;

/**
 * Builds one BarcodeGraphic tracker for each barcode the MultiProcessor detects. All trackers
 * share the same overlay and observer.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    /**
     * Flag indicating if an extra text should be shown on layout or not.
     */
    private Boolean showText = Boolean.TRUE;
    private GraphicOverlay mGraphicOverlay;
    private Observer<Barcode> mBarcodeObserver;

    /**
     * Creates a new Tracker Factory using current activity's graphic overlay.
     *
     * @param graphicOverlay a graphic overlay to draw a box.
     * @param barcodeObserver to read the barcode from the image.
     */
    public BarcodeTrackerFactory(GraphicOverlay graphicOverlay, Observer<Barcode> barcodeObserver) {
        mGraphicOverlay = graphicOverlay;
        mBarcodeObserver = barcodeObserver;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay, mBarcodeObserver);
        // showText is copied when a tracker is created. Changing it later only affects graphics
        // created after the change.
        graphic.setShowText(showText);
        return new GraphicTracker<>(mGraphicOverlay, graphic);
    }

    public Boolean getShowText() {
        return showText;
    }

    public void setShowText(Boolean showText) {
        this.showText = showText;
    }
}
