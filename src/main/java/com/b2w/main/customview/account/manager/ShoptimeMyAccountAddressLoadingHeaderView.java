/*
 * Supplies the loading header of the address list, which holds a refresh text and a progress bar.
 * init inflates the layout, sets padding and background, and binds the two widgets into inherited
 * fields. The refresh click shows the loading state first and then asks the hosting activity to
 * reload the address list.
 */
package com.b2w.main.customview.account.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.droidwork.customview.account.manager.MyAccountAddressLoadingHeaderView;
import com.b2w.main.R;
import com.b2w.main.activity.account.manager.MyAccountActivity;

public class ShoptimeMyAccountAddressLoadingHeaderView extends MyAccountAddressLoadingHeaderView {


    public ShoptimeMyAccountAddressLoadingHeaderView(final Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_account_address_loading_header, this, true);
        // The value 16 goes through DimensionUtils to become a pixel size, and it is applied to
        // all four sides.
        int mediumPadding =DimensionUtils.dimenInPixels(getContext(),16);
        setPadding(mediumPadding,mediumPadding,mediumPadding,mediumPadding);
        setBackgroundResource(R.drawable.bg_account_middle);

        mRefreshTextView = (TextView) findViewById(R.id.refresh_textview);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    protected View.OnClickListener onRefreshClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // showLoading runs before the reload so the progress state is visible while the
                // list is fetched. The cast that follows requires the view's context to be a
                // MyAccountActivity; any other context throws ClassCastException.
                showLoading();
                ((MyAccountActivity) getContext()).loadAddressList();
            }
        };
    }
}
