/*
 * Shows the customer's personal data and offers two actions: edit the data, or change email and
 * password. init inflates the layout, binds the five text fields, and routes both action views to
 * this view's own click handling. It fills the fields only when the customer already has an id.
 * The edit intent carries the customer and token to the personal-info screen.
 */
package com.b2w.main.customview.account.manager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b2w.droidwork.DimensionUtils;
import com.b2w.droidwork.customview.account.manager.MyAccountPersonalInfoView;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.main.R;
import com.b2w.main.activity.account.manager.ShoptimeAddPersonalInfoActivity;

public class ShoptimeMyAccountPersonalInfoView extends MyAccountPersonalInfoView {

    public ShoptimeMyAccountPersonalInfoView(final Context context, final Customer customer, final String token) {
        super(context, customer, token);
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_account_personal_info, this, true);
        int padding = DimensionUtils.dimenInPixels(getContext(),8);
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);

        setOrientation(LinearLayout.VERTICAL);
        // These fields must be bound before setData runs below, since setData writes into them.
        mName = (TextView) findViewById(R.id.my_account_personal_info_name);
        mEmail = (TextView) findViewById(R.id.my_account_email);
        mCpf = (TextView) findViewById(R.id.my_account_cpf);
        mBirthDate = (TextView) findViewById(R.id.my_account_born_date);
        mPhone = (TextView) findViewById(R.id.my_account_phone);
        // Passing this means the click handling comes from the base class, which must implement
        // View.OnClickListener. Both buttons share one handler, so that handler tells them apart.
        findViewById(R.id.my_account_personal_info_edit).setOnClickListener(this);
        findViewById(R.id.my_account_change_email_password).setOnClickListener(this);
        //Set data only when the customer has an id
        if (mCustomer.getId() != null) {
            setData();
        }
    }

    @Override
    protected Intent getAddInfoActivity(final Boolean isEditing) {
        // The intent is the same whatever isEditing holds, and both the customer and the token go
        // with it.
        final Intent intent = new Intent(getContext(), ShoptimeAddPersonalInfoActivity.class);
        intent.putExtra("customer", mCustomer);
        intent.putExtra("token", mToken);
        return intent;
    }
}
