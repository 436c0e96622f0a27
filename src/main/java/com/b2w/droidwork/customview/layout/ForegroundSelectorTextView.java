package com.b2w.droidwork.customview.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws the selector its brand supplies over its content, so a tap shows on it.
 */
public abstract class ForegroundSelectorTextView extends AppCompatTextView {

    public ForegroundSelectorTextView(Context context) {
        super(context);
        setForeground(getForegroundDrawableSelector());
    }

    public ForegroundSelectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(getForegroundDrawableSelector());
    }

    public abstract Drawable getForegroundDrawableSelector();
}
