package com.b2w.droidwork.model.scanner;

import com.b2w.droidwork.customview.scanner.GraphicOverlay;

/**
 * An overlay graphic that follows one tracked item; the tracker hands it each new position.
 */
abstract class TrackedGraphic<T> extends GraphicOverlay.Graphic {

    TrackedGraphic(GraphicOverlay overlay) {
        super(overlay);
    }

    abstract void updateItem(T item);
}
