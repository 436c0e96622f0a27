/*
 * Clickable footer that opens the add-address screen and waits for its result. The first three
 * constructors all end in the three-argument one, which calls the subclass's init before
 * registering this view as its own click listener. The customer/token constructor chains through
 * them and assigns its fields only afterwards, so init runs while mCustomer and mToken are still
 * null.
 */
package com.b2w.droidwork.customview.account.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.b2w.dto.model.b2wapi.customer.Customer;

public abstract class MyAccountAddressFooterView extends LinearLayout implements View.OnClickListener
{

    protected Customer mCustomer;
    protected String mToken;

    public MyAccountAddressFooterView(Context context)
    {
        this(context, null);
    }

    public MyAccountAddressFooterView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MyAccountAddressFooterView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init();

        this.setOnClickListener(this);
    }

    public MyAccountAddressFooterView(Context context, Customer customer, String token) {
        this(context);
        this.mCustomer = customer;
        this.mToken = token;
    }

    protected abstract void init();

    @Override
    public void onClick(View view)
    {
        Activity activity = (Activity) getContext();
        // The context is cast to Activity, so this view must be created with an Activity context;
        // the result returns to that activity's onActivityResult with request code 6.
        Intent intent = getAddAddressActivityIntent();
        // request code for adding an address
        activity.startActivityForResult(intent, 6);
    }

    protected abstract Intent getAddAddressActivityIntent();
}
