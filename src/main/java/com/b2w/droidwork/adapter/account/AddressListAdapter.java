/*
 * Feeds a list of Address objects into a list widget, one MyAccountAddressListItemView row per
 * entry. getCount treats a null list as empty. getView reuses a recycled row when it gets one and
 * otherwise builds a new one, then fills it through setData with the address at that position.
 */
package com.b2w.droidwork.adapter.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.b2w.droidwork.customview.account.manager.MyAccountAddressListItemView;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.utils.IdentifierUtils;

import java.util.List;

public class AddressListAdapter extends BaseAdapter implements ListAdapter
{
    protected List<Address> mAddressList;
    protected Context mContext;
    protected IdentifierUtils mIdentifierUtils;

    public AddressListAdapter(Context context, List<Address> addressList)
    {
        super();
        this.mContext = context;
        this.mAddressList = addressList;
        this.mIdentifierUtils = IdentifierUtils.getInstance();
    }

    @Override
    public int getCount()
    {
        // A null list yields zero rows, so the widget never asks getItem for a position.
        return this.mAddressList == null ? 0 : this.mAddressList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return this.mAddressList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast assumes any recycled view handed back was created by this adapter as a
        // MyAccountAddressListItemView.
        MyAccountAddressListItemView viewHolder = (MyAccountAddressListItemView) convertView;

        if(convertView == null)
        {
            viewHolder = new MyAccountAddressListItemView(this.mContext);
        }

        viewHolder.setData((Address) getItem(position));

        return viewHolder;
    }
}
