/*
 * Supplies the footer of the address list in the account screen. It inflates the footer layout and
 * builds the intent that opens the add-address screen, passing the session token and customer so
 * the new address can be saved for that customer.
 */
package com.b2w.main.customview.account.manager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.b2w.droidwork.customview.account.manager.MyAccountAddressFooterView;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.main.R;
import com.b2w.main.activity.account.manager.ShoptimeAddAddressActivity;

public class ShoptimeMyAccountAddressFooterView extends MyAccountAddressFooterView {

    public ShoptimeMyAccountAddressFooterView(final Context context, final Customer customer, final String token) {
        super(context, customer, token);
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_account_address_footer, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected Intent getAddAddressActivityIntent() {
        // No address extra is added here, which is what separates a new-address intent from the
        // edit intent built by the address row view.
        final Intent intent = new Intent(getContext(), ShoptimeAddAddressActivity.class);
        intent.putExtra("token", mToken);
        intent.putExtra("customer", mCustomer);
        return intent;
    }
}
