/*
 * Renders one saved address in the account screen as a padded vertical card with dividers. The
 * card has an identifier, the street text, a star that marks the primary address, and an edit
 * icon. init binds the widgets, then attaches the primary and edit click handlers supplied by the
 * base class. The edit intent carries the token, customer and this address, and a reload goes
 * through the hosting activity.
 */
package com.b2w.main.customview.account.manager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.droidwork.customview.account.manager.MyAccountAddressView;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.main.R;
import com.b2w.main.activity.account.manager.MyAccountActivity;
import com.b2w.main.activity.account.manager.ShoptimeAddAddressActivity;

public class ShoptimeMyAccountAddressView extends MyAccountAddressView {

    public ShoptimeMyAccountAddressView(final Context context, final Customer customer, final String token) {
        super(context, customer, token);
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_my_address, this, true);
        setBackgroundResource(R.drawable.bg_account_middle);
        setOrientation(LinearLayout.VERTICAL);
        int mediumPadding = DimensionUtils.dimenInPixels(getContext(),16);
        setPadding(mediumPadding, mediumPadding, mediumPadding, mediumPadding);
        // Dividers are drawn only between children (SHOW_DIVIDER_MIDDLE), so there is none above
        // the first line or below the last.
        setDividerDrawable(getContext().getResources().getDrawable(R.drawable.divider_small));
        setShowDividers(SHOW_DIVIDER_MIDDLE);

        mAddressIdentifier = (TextView) findViewById(R.id.my_account_address_identifier);
        mAddressTextView   = (TextView) findViewById(R.id.my_account_address_street);
        mMainAddress       = (ImageView) findViewById(R.id.my_account_choose_address);
        mEditAddress       = (ImageView) findViewById(R.id.my_account_edit_address);

        // Listeners are attached after the findViewById calls, because the ImageView fields are
        // null until those calls run.
        mMainAddress.setOnClickListener(onPrimaryAddressClick());
        mEditAddress.setOnClickListener(onEditAddressClick());
    }

    @Override
    protected Intent getAddAddressActivityIntent() {
        // Unlike the footer's intent, this one also carries mAddress, so the add-address screen
        // receives the address being edited.
        final Intent intent = new Intent(getContext(), ShoptimeAddAddressActivity.class);
        intent.putExtra("token", mToken);
        intent.putExtra("customer", mCustomer);
        intent.putExtra("address", mAddress);
        return intent;
    }

    @Override
    protected void setAddressIndicator(final Boolean isPrimary) {
        // isPrimary is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here. True shows the filled star and false shows the empty one.
        if (isPrimary) {
            mMainAddress.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_star_on));
        } else {
            mMainAddress.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_star_off));
        }
    }

    /**
     * Reloading is left to the hosting activity, so the context must be a MyAccountActivity or the
     * cast throws.
     */
    @Override
    protected void loadData() {
        ((MyAccountActivity) getContext()).reloadData();
    }
}
