package com.b2w.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.b2w.droidwork.adapter.base.BaseAddressListAdapter;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.main.customview.address.AddressItemView;

import java.util.List;

/**
 * Adapter to show list of available addresses.
 */
public class AddressListAdapter extends BaseAddressListAdapter {

    public AddressListAdapter(Context context, List<Address> addresses) {
        super(context, addresses);
    }

    /**
     * Every row is an AddressItemView; the cast of convertView relies on this adapter creating all
     * its row views.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuse the recycled view when there is one.
        AddressItemView itemView = (AddressItemView) convertView;
        if (itemView == null) {
            itemView = new AddressItemView(mContext);
        }

        // Set data for this row.
        final Address address = (Address) getItem(position);
        itemView.setAddress(address);

        return itemView;
    }
}
