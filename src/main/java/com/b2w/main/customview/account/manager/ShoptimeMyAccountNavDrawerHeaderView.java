package com.b2w.main.customview.account.manager;

import android.content.Context;

import com.b2w.droidwork.customview.account.manager.MyAccountNavDrawerHeaderView;

/**
 * Drawer account header with no behaviour of its own. It exposes only the single-context
 * constructor and relies on MyAccountNavDrawerHeaderView for everything else.
 */
public class ShoptimeMyAccountNavDrawerHeaderView extends MyAccountNavDrawerHeaderView {

    public ShoptimeMyAccountNavDrawerHeaderView(final Context context) {
        super(context);
    }
}
