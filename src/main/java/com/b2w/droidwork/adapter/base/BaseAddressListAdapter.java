package com.b2w.droidwork.adapter.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.b2w.dto.model.b2wapi.address.Address;

import java.util.List;

/**
 * A list of addresses for a ListView; subclasses draw each row.
 */
public abstract class BaseAddressListAdapter extends BaseAdapter {

    protected Context mContext;
    protected List<Address> mAddressList;

    public BaseAddressListAdapter(Context context, List<Address> addressList) {
        super();
        mContext = context;
        mAddressList = addressList;
    }

    @Override
    public int getCount() {
        return mAddressList == null ? 0 : mAddressList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAddressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
