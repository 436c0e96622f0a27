/*
 * Shows the customer's personal data and opens an edit screen for result. setData copies email,
 * name, CPF, birthday and main phone into TextViews that the subclass's init must create. A click
 * checks that the customer holds valid data, then launches the edit activity chosen by person type
 * with request code 8. reloadCustomer fetches the customer again on an io thread. As the Observer,
 * this view receives the customer in onNext on the main thread, replaces mCustomer and redraws.
 */
package com.b2w.droidwork.customview.account.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.b2w.droidwork.R;
import com.b2w.droidwork.form.textwatcher.CPFTextWatcher;
import com.b2w.droidwork.form.textwatcher.PhoneTextWatcher;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.utils.IdentifierUtils;

import org.apache.commons.lang3.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class MyAccountPersonalInfoView extends LinearLayout implements View.OnClickListener,
                                                                                Observer<Customer>
{
    protected Customer mCustomer;
    protected String mToken;
    protected CustomerApiService mCustomerApiService;
    private Context mContext;
    private IdentifierUtils mIdentifierUtils;

    protected TextView mName;
    protected TextView mEmail;
    protected TextView mPhone;
    protected TextView mBirthDate;
    protected TextView mCpf;

    public MyAccountPersonalInfoView(Context context, Customer customer, String token)
    {
        super(context);

        this.mCustomer = customer;
        this.mToken = token;

        this.mCustomerApiService = new CustomerApiService();
        this.mContext = context;
        this.mIdentifierUtils = IdentifierUtils.getInstance();

        init();
    }

    protected abstract void init();

    protected void setData()
    {
        // The email field shows the account id; getType().getPersonType() must be non-null for
        // this and the lines below.
        mEmail.setText(mCustomer.getAccount().getId());
        mName.setText(mCustomer.getType().getPersonType().getFullName());

        String cpf = mCustomer.getType().getPersonType().getCpf();
        // CPF, birthday and phone are shown when present. An absent value clears the previous
        // text.
        if(StringUtils.isNotBlank(cpf))
        {
            mCpf.setText(CPFTextWatcher.concatAllParts(cpf));
        }
        else
        {
            mCpf.setText("");
        }

        String birthday = mCustomer.getType().getPersonType().getFormattedBirthday();
        if(StringUtils.isNotBlank(birthday))
        {
            mBirthDate.setText(birthday);
        }
        else
        {
            mBirthDate.setText("");
        }

        if(mCustomer.hasMainPhone())
        {
            mPhone.setText(PhoneTextWatcher.concatAllParts(mCustomer.getTelephones().getPhone(Phone.Type.MAIN).getPhoneString()));
        }
        else
        {
            mPhone.setText("");
        }
    }

    @Override
    public void onClick(View v)
    {
        // A null or invalid customer stops here with a toast, so no editor opens and no request
        // code 8 result arrives.
        if(mCustomer == null || !mCustomer.hasValidData())
        {
            Toast.makeText(mContext,
                           mIdentifierUtils.getStringByIdentifier("customer_load_error"),
                           Toast.LENGTH_LONG).show();
            return;
        }

        // The person-type flag lets the subclass pick the editor; the context must be an Activity
        // for the cast below.
        Intent intent = getAddInfoActivity(mCustomer.isPersonType());
        Activity activity = (Activity) getContext();
        // request code for editing the user data
        activity.startActivityForResult(intent, 8);
    }

    public void reloadCustomer()
    {
        // mCustomer must already be non-null, since its id is sent; the screen-name string is
        // passed as the first argument.
        mCustomerApiService.getCustomer(getContext().getString(R.string.my_account_screen_name), mCustomer.getId(), mToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this);
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        // onCompleted is empty, so a failed reload leaves the previous customer and text in place.
        onCompleted();
    }

    @Override
    public void onNext(Customer customer)
    {
        // The new customer replaces the old one for later clicks and reloads, and then the fields
        // are redrawn from it.
        mCustomer = customer;
        setData();

        onCompleted();
    }

    protected abstract Intent getAddInfoActivity(Boolean isPersonType);
}
