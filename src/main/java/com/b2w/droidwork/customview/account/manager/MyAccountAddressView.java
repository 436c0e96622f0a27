/*
 * Card for one customer address, with actions to make it the main address or edit it. setData
 * stores the address and fills the identifier, the address text and the main indicator. A
 * primary-address click sends a makePrimary request on an io thread and shows a progress dialog
 * until the response arrives on the main thread. Success reloads through the subclass's loadData,
 * and errors offer a retry snackbar. The constructor sets the service and identifier helper before
 * calling init, so subclasses can use both there.
 */
package com.b2w.droidwork.customview.account.manager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b2w.droidwork.service.AddressApiService;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.utils.IdentifierUtils;
import com.google.android.material.snackbar.Snackbar;

import org.apache.commons.lang3.StringUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class MyAccountAddressView extends LinearLayout
{
    protected Address mAddress;
    protected AddressApiService mAddressApiService;
    protected TextView mAddressIdentifier;
    protected TextView mAddressTextView;
    protected IdentifierUtils mIdentifierUtils;
    protected ImageView mMainAddress;
    protected Customer mCustomer;
    protected ImageView mEditAddress;
    protected String mToken;
    private Subscription mPrimarySubscription;
    /**
     * Assigned together with mPrimarySubscription in the click handler, so it is non-null whenever
     * the subscription is.
     */
    private ProgressDialog mPrimaryDialog;

    public MyAccountAddressView(Context context, Customer customer, String token)
    {
        super(context);

        this.mCustomer = customer;
        this.mToken = token;
        this.mAddressApiService = new AddressApiService();
        this.mIdentifierUtils = IdentifierUtils.getInstance();

        init();
    }

    protected abstract void init();

    protected View.OnClickListener onPrimaryAddressClick()
    {
        return view -> // onClick
        {
            // Clicking the current main address does nothing; setData must have run first, because
            // mAddress is read here.
            if(!mAddress.isMain())
            {
                // The local final and the field point at the same dialog; the response lambdas
                // close over the local.
                final ProgressDialog dialog = mPrimaryDialog = ProgressDialog.show(getContext(), null, getContext().getString(mIdentifierUtils.getStringIdByIdentifier("account_register_processing")));
                mPrimarySubscription = mAddressApiService.makePrimary(mCustomer.getId(), mAddress.getId(), mToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> // onNext
                                   {
                                       dialog.dismiss();

                                       // Retry builds a fresh listener and runs it on the same
                                       // view, which opens a new dialog and replaces
                                       // mPrimarySubscription.
                                       if(response.hasErrors())
                                       {
                                           Snackbar.make(view, "Ocorreu um erro ao alterar o endereço principal", Snackbar.LENGTH_LONG)
                                                   .setAction("TENTAR NOVAMENTE", v -> onPrimaryAddressClick().onClick(view))
                                                   .show();
                                       }
                                       else
                                       {
                                           // Success hands the refresh to the subclass; this
                                           // view's mAddress is not changed here.
                                           loadData();

                                           Snackbar.make(view, "Endereço principal alterado com sucesso.", Snackbar.LENGTH_SHORT).setAction("OK", null).show();
                                       }
                                   },
                                   e -> // onError
                                   {
                                       // On error the dialog closes with no message shown to the
                                       // user.
                                       e.printStackTrace();
                                       dialog.dismiss();
                                   });
            }
        };
    }

    protected abstract void loadData();

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if(mPrimarySubscription != null)
        {
            // The request is dropped, so its dialog, which cannot be cancelled, is closed here.
            mPrimarySubscription.unsubscribe();
            mPrimaryDialog.dismiss();
        }
    }

    public void setData(Address address)
    {
        mAddress = address;

        // A non-blank recipient name takes precedence; a missing recipient or one made only of
        // spaces falls back to the address name.
        if(StringUtils.isNotBlank(address.getRecipientName()))
        {
            mAddressIdentifier.setText(mAddress.getRecipientName());
        }
        else
        {
            mAddressIdentifier.setText(mAddress.getName());
        }

        mAddressTextView.setText(mAddress.formatted());

        setAddressIndicator(address.isMain());
    }

    protected abstract void setAddressIndicator(Boolean isMainAddress);

    public OnClickListener onEditAddressClick()
    {
        return new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Editing uses startActivity with no request code, so no result comes back to this
                // view.
                getContext().startActivity(getAddAddressActivityIntent());
            }
        };
    }

    protected abstract Intent getAddAddressActivityIntent();
}
