/*
 * Builds each row of the account address list as a ShoptimeMyAccountAddressView. New rows receive
 * the customer and token held by the base adapter, and each row is bound to the address at its
 * position.
 */
package com.b2w.main.adapter.account.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.b2w.droidwork.adapter.account.manager.BaseMyAccountAddressAdapter;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.main.customview.account.manager.ShoptimeMyAccountAddressView;

/**
 * Adapter to show list of available addresses.
 * <p/>
 * Rows are shown with the ShoptimeMyAccountAddressView class.
 */
public class MyAccountAddressAdapter extends BaseMyAccountAddressAdapter {

    public MyAccountAddressAdapter(Context context, Customer customer, String token) {
        super(context, customer, token);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused with only its address replaced, so it keeps the customer and
        // token it was built with; position must be a valid index into mAddressList.
        ShoptimeMyAccountAddressView addressView = (ShoptimeMyAccountAddressView) convertView;
        if (addressView == null) {
            addressView = new ShoptimeMyAccountAddressView(mContext, mCustomer, mToken);
        }

        // Set data for this row.
        addressView.setData(mAddressList.get(position));

        return addressView;
    }
}
