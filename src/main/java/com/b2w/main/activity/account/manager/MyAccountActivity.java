/*
 * Customer account screen that fills the base account activity with this app's own views. init
 * supplies the personal info view, the address loading header and footer, the disconnect view and
 * the address adapter. Those that take customer data get the inherited customer and token fields.
 */
package com.b2w.main.activity.account.manager;

import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.activity.account.manager.BaseMyAccountActivity;
import com.b2w.main.adapter.account.manager.MyAccountAddressAdapter;
import com.b2w.main.customview.account.manager.ShoptimeMyAccountAddressFooterView;
import com.b2w.main.customview.account.manager.ShoptimeMyAccountAddressLoadingHeaderView;
import com.b2w.main.customview.account.manager.ShoptimeMyAccountDisconnectView;
import com.b2w.main.customview.account.manager.ShoptimeMyAccountPersonalInfoView;

public class MyAccountActivity extends BaseMyAccountActivity {

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_my_account");
    }

    public static Intent newActivity(Context context){
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    protected void init() {
        // The base class is expected to call init after mCustomer and mToken are set, since
        // several of these views take both in their constructors.
        mPersonalInfoView = new ShoptimeMyAccountPersonalInfoView(this, mCustomer, mToken);
        mAddressLoadingHeaderView = new ShoptimeMyAccountAddressLoadingHeaderView(this);
        mAddressFooterView = new ShoptimeMyAccountAddressFooterView(this, mCustomer, mToken);
        mDisconnectView = new ShoptimeMyAccountDisconnectView(this);
        mAdapter = new MyAccountAddressAdapter(this, mCustomer, mToken);

    }
}
