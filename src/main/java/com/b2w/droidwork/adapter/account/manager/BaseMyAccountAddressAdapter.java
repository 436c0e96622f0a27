/*
 * Holds the customer's address list, the customer and the token for subclasses that render the
 * account address screen. It starts with an empty list, so getCount is 0 until setAddressList
 * replaces the list and triggers a redraw.
 */
package com.b2w.droidwork.adapter.account.manager;

import android.content.Context;
import android.widget.BaseAdapter;

import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyAccountAddressAdapter extends BaseAdapter
{
    protected List<Address> mAddressList;
    protected Context mContext;
    protected Customer mCustomer;
    protected String mToken;

    public BaseMyAccountAddressAdapter(Context context, Customer customer, String token)
    {
        super();
        this.mContext = context;
        this.mAddressList = new ArrayList<>();
        this.mCustomer = customer;
        this.mToken = token;
    }

    @Override
    public int getCount()
    {
        // setAddressList may store null, in which case no rows are reported.
        return mAddressList == null ? 0 : this.mAddressList.size();
    }

    public void setAddressList(List<Address> addressList)
    {
        this.mAddressList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i)
    {
        // Items are not exposed through getItem or getItemId; the data lives in the protected
        // field mAddressList.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }
}
