package com.b2w.droidwork.model.scanner;

import com.b2w.droidwork.customview.scanner.GraphicOverlay;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

/**
 * Shows its graphic on the overlay while the item is detected and removes it once the item is
 * missing or gone.
 */
class GraphicTracker<T> extends Tracker<T> {

    private final GraphicOverlay mOverlay;
    private final TrackedGraphic<T> mGraphic;

    GraphicTracker(GraphicOverlay overlay, TrackedGraphic<T> graphic) {
        mOverlay = overlay;
        mGraphic = graphic;
    }

    @Override
    public void onNewItem(int id, T item) {
        mGraphic.updateItem(item);
    }

    @Override
    public void onUpdate(Detector.Detections<T> detectionResults, T item) {
        mOverlay.add(mGraphic);
        mGraphic.updateItem(item);
    }

    @Override
    public void onMissing(Detector.Detections<T> detectionResults) {
        mOverlay.remove(mGraphic);
    }

    @Override
    public void onDone() {
        mOverlay.remove(mGraphic);
    }
}
