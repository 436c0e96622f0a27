// Stand-in for the Play services vision Barcode (an on-device detector module): a code's text and where it was seen.
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

public class Barcode {
    public String rawValue;
    private final Rect mBoundingBox = new Rect();

    public Rect getBoundingBox() {
        return mBoundingBox;
    }
}
