/*
 * Provides the logout section of the account screen. It inflates the disconnect layout vertically
 * and adds top spacing.
 */
package com.b2w.main.customview.account.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.droidwork.customview.account.manager.MyAccountDisconnectView;
import com.b2w.main.R;

public class ShoptimeMyAccountDisconnectView extends MyAccountDisconnectView {

    public ShoptimeMyAccountDisconnectView(final Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_account_disconnect, this, true);
        int mediumPadding = DimensionUtils.dimenInPixels(getContext(),16);
        // Only the top padding is replaced, set to 16 converted to pixels, and the current left,
        // right and bottom padding are kept.
        setPadding(getPaddingLeft(), mediumPadding, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onLogoutSuccess() {
    }

}
