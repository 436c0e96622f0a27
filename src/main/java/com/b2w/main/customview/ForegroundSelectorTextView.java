/*
 * Subclass of the shared view of the same name. It supplies this app's selectable-background
 * drawable as the foreground selector, and the base class decides how that selector is applied.
 */
package com.b2w.main.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.b2w.main.R;

public class ForegroundSelectorTextView extends com.b2w.droidwork.customview.layout.ForegroundSelectorTextView {

    public ForegroundSelectorTextView(Context context) {
        super(context);
    }

    public ForegroundSelectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getForegroundDrawableSelector() {
        return getResources().getDrawable(R.drawable.selectable_background_shoptime);
    }
}
