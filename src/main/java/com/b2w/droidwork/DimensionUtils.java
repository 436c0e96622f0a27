/*
 * Converts fixed dip sizes (medium padding, maximum and minimum height) to pixels using the given
 * context's display metrics.
 */
package com.b2w.droidwork;

import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class DimensionUtils {

    private static final int PADDING_MEDIUM = 8;
    private static final int MAX_HEIGHT = 52;
    private static final int MIN_HEIGHT = 32;
    private Display display;
    private Context context;

    /**
     * Only this constructor uses the window service; the static helpers need nothing but a
     * context.
     */
    DimensionUtils(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    public static int getMediumPadding(Context context) {
        return dimenInPixels(context, PADDING_MEDIUM);
    }

    public static int getMaxHeight(Context context) {
        return dimenInPixels(context, MAX_HEIGHT);
    }

    public static int getMinHeight(Context context) {
        return dimenInPixels(context, MIN_HEIGHT);
    }

    public static int dimenInPixels(Context context, int paddingInDip) {
        // The cast truncates the float result: 52 dip at density 1.5 gives 78 px, but at density
        // 1.33 it gives about 69.16, so 69.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingInDip, context.getResources().getDisplayMetrics());
    }
}
