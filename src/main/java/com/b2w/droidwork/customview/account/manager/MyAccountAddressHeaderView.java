/*
 * Fixed header for the account address list: a vertical LinearLayout that inflates the layout
 * found by name through IdentifierUtils into itself.
 */
package com.b2w.droidwork.customview.account.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.b2w.utils.IdentifierUtils;

public class MyAccountAddressHeaderView extends LinearLayout
{
    private IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();

    public MyAccountAddressHeaderView(Context context)
    {
        super(context);

        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true makes the inflated views children of this layout.
        inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("view_my_account_address_header"), this, true);
    }
}
