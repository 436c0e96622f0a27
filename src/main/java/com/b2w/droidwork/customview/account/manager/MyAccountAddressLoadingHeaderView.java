/*
 * Header that switches between a progress bar and a refresh text; showLoading and hideLoading
 * always leave exactly one of the two visible. The subclass's init must assign mProgressBar and
 * mRefreshTextView, because the constructor attaches the refresh listener right after init
 * returns.
 */
package com.b2w.droidwork.customview.account.manager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class MyAccountAddressLoadingHeaderView extends LinearLayout
{
    protected ProgressBar mProgressBar;
    protected TextView mRefreshTextView;

    protected MyAccountAddressLoadingHeaderView(Context context)
    {
        super(context);
        init();

        mRefreshTextView.setOnClickListener(onRefreshClicked());
    }

    public void showLoading()
    {
        mRefreshTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading()
    {
        mRefreshTextView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    protected abstract void init();

    protected abstract View.OnClickListener onRefreshClicked();
}
