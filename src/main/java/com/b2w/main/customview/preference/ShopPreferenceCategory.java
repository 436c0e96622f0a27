/*
 * Preference category header restyled after the framework binds it. The title text gets the app's
 * primary colour and a 12sp size.
 */
package com.b2w.main.customview.preference;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.b2w.main.R;

public class ShopPreferenceCategory extends PreferenceCategory {

    public ShopPreferenceCategory(final Context context) {
        super(context);
    }

    public ShopPreferenceCategory(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopPreferenceCategory(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(final View view) {
        // The super call binds the title text first, so the restyling below must come after it.
        super.onBindView(view);

        // The cast has no null check, so the bound layout must contain a TextView with
        // android.R.id.title.
        final TextView titleView = (TextView) view.findViewById(android.R.id.title);
        titleView.setTextColor(getContext().getResources().getColor(R.color.color_primary));
        // Using the SP unit lets the 12 scale with the user's system font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }
}
