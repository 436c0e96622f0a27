package com.b2w.main.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * Drawer label that shows its text in bold while activated and in normal weight otherwise. The
 * foreground selector comes from its parent.
 */
public class NavigationDrawerTextView extends ForegroundSelectorTextView{

    public NavigationDrawerTextView(Context context) {
        super(context);
    }

    public NavigationDrawerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setActivated(boolean activated) {
        if(activated) {
            // A null typeface makes TextView use the default family in the given style, so any
            // custom font set on this view is replaced each time.
            setTypeface(null, Typeface.BOLD);
        }
        else {
            setTypeface(null, Typeface.NORMAL);
        }
        super.setActivated(activated);
    }
}
