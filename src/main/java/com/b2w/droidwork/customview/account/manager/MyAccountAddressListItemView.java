/*
 * One row of the address list, showing an address's name and formatted text. The constructor
 * inflates item_address_dialog into itself, pads it and caches both TextViews, so setData can be
 * called again and again on a recycled row.
 */
package com.b2w.droidwork.customview.account.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.droidwork.R;
import com.b2w.dto.model.b2wapi.address.Address;

public class MyAccountAddressListItemView extends LinearLayout
{
    private TextView mAddress;
    private TextView mAddressIdentifier;

    public MyAccountAddressListItemView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_address_dialog, this, true);

        setOrientation(LinearLayout.VERTICAL);

        // Vertical padding from DimensionUtils.dimenInPixels for 8, with no horizontal padding.
        int paddingVertical = DimensionUtils.dimenInPixels(getContext(), 8);
        this.setPadding(0, paddingVertical, 0, paddingVertical);

        // These lookups depend on the inflate above having already added the child views.
        mAddressIdentifier = (TextView) findViewById(R.id.address_identifier);
        mAddress = (TextView) findViewById(R.id.address);
    }

    public void setData(Address address)
    {
        this.mAddressIdentifier.setText(address.getName());
        this.mAddress.setText(address.formatted());
    }
}
