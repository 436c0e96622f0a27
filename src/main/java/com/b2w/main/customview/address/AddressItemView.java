/*
 * Displays a single address search result as up to four lines: street, neighborhood, formatted zip
 * code and "city / state". The street and neighborhood lines are hidden when blank. The zip and
 * city lines are always written, so the zip code must have at least five characters.
 */
package com.b2w.main.customview.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.main.R;

import org.apache.commons.lang3.StringUtils;

public class AddressItemView extends LinearLayout {

    private TextView mItemAddress;
    private TextView mItemNeighborhood;
    private TextView mItemZipCode;
    private TextView mItemCityState;
    private Address mAddress;

    public AddressItemView(final Context context) {
        this(context, null);
    }

    public AddressItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_address_result, this, true);

        mItemAddress = (TextView) findViewById(R.id.item_address);
        mItemNeighborhood = (TextView) findViewById(R.id.item_neighborhood);
        mItemZipCode = (TextView) findViewById(R.id.item_zip_code);
        mItemCityState = (TextView) findViewById(R.id.item_city_state);
        // Padding comes from DimensionUtils.getMediumPadding and is the same on all four sides.
        int mediumPadding = DimensionUtils.getMediumPadding(getContext());
        setPadding(mediumPadding, mediumPadding, mediumPadding, mediumPadding);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Can be called again on the same view, so each optional line is set to VISIBLE or GONE every
     * time rather than only hidden.
     */
    public void setAddress(final Address addresss) {
        mAddress = addresss;

        if (StringUtils.isNotBlank(mAddress.getAddress())) {
            mItemAddress.setText(mAddress.getAddress());
            mItemAddress.setVisibility(VISIBLE);
        } else {
            // A hidden line is shown again when a later address on a reused view has a street.
            mItemAddress.setVisibility(GONE);
        }

        if (StringUtils.isNotBlank(mAddress.getNeighborhood())) {
            mItemNeighborhood.setText(mAddress.getNeighborhood());
            mItemNeighborhood.setVisibility(VISIBLE);
        } else {
            mItemNeighborhood.setVisibility(GONE);
        }

        // The zip is split after its fifth character, so "12345678" shows as "12345-678". A null
        // zip code throws NullPointerException, and one shorter than five characters throws
        // StringIndexOutOfBoundsException.
        mItemZipCode.setText(mAddress.getZipCode().substring(0, 5) + "-" + mAddress.getZipCode().substring(5));
        mItemCityState.setText(mAddress.getCity() + " / " + mAddress.getState());
    }
}
