/*
 * Shows the logged-in customer's account screen: a list whose headers and footers come from a
 * subclass and whose rows are the customer's addresses. onCreate closes the screen at once if no
 * one is logged in. Otherwise it fetches the customer on an IO thread. When the customer arrives
 * on the main thread, initViews builds the list and reloadData swaps the spinner for the content
 * and starts the address fetch. onResume calls reloadData only once the customer is set, so a
 * resume before then does nothing.
 */
package com.b2w.droidwork.activity.account.manager;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.adapter.account.manager.BaseMyAccountAddressAdapter;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.customview.account.manager.MyAccountAddressFooterView;
import com.b2w.droidwork.customview.account.manager.MyAccountAddressHeaderView;
import com.b2w.droidwork.customview.account.manager.MyAccountAddressLoadingHeaderView;
import com.b2w.droidwork.customview.account.manager.MyAccountDisconnectView;
import com.b2w.droidwork.customview.account.manager.MyAccountPersonalInfoView;
import com.b2w.droidwork.customview.account.manager.MyAccountPrimeInfoView;
import com.b2w.droidwork.service.AddressApiService;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.response.AddressListResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseMyAccountActivity extends BaseActionBarActivity {

    protected List<Address> mAddressList;
    protected Customer mCustomer;
    protected AddressApiService mAddressApiService;
    protected BaseMyAccountAddressAdapter mAdapter;
    protected ListView mListView;
    protected MyAccountPersonalInfoView mPersonalInfoView;
    protected MyAccountPrimeInfoView mPrimeInfoView;
    protected MyAccountAddressFooterView mAddressFooterView;
    protected MyAccountDisconnectView mDisconnectView;
    protected MyAccountAddressLoadingHeaderView mAddressLoadingHeaderView;
    protected String mToken;
    protected ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close; the return stops the rest of onCreate from reading
        // SSO data and views for a user who is not logged in.
        if (!B2WApplication.getSSOManager().isLogged()) {
            finish();
            return;
        }
        mToken = B2WApplication.getSSOManager().getCustomerToken();
        mAddressApiService = new AddressApiService();
        mListView = (ListView) findViewById(mIdentifierUtils.getItemIdByIdentifier("my_account_listview"));
        progressBar = (ProgressBar) findViewById(mIdentifierUtils.getItemIdByIdentifier("progress_bar"));
        // The spinner spins until reloadData calls hideProgressAndShowContent, which hides it and
        // makes the list visible.
        progressBar.setIndeterminate(true);
        loadCustomerData();
    }

    private void loadCustomerData() {
        CustomerApiService customerService =  new CustomerApiService();
        // The request runs on an IO thread and its result is delivered on the main thread, because
        // the success callback builds views. initViews must run before reloadData, which uses the
        // personal info view and the adapter that init supplies.
        customerService.getCustomer("", B2WApplication.getSSOManager().getCustomerId(),
                B2WApplication.getSSOManager().getCustomerToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Customer>() {
                    @Override
                    public void call(Customer customer) {
                        mCustomer = customer;
                        initViews();
                        reloadData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is only logged: the spinner stays, the list is
                        // never built, and onResume keeps skipping reloads because mCustomer stays
                        // null.
                        throwable.printStackTrace();
                    }
                });
    }

    private void hideProgressAndShowContent() {
        progressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses must set mPersonalInfoView, mAddressLoadingHeaderView, mAddressFooterView,
     * mDisconnectView and mAdapter here. mPrimeInfoView may be left null to leave out that header.
     */
    protected abstract void init();

    private void initViews() {
        init();
        // Headers appear top to bottom in the order they are added. All headers and footers are
        // attached before setAdapter, which ListView requires on older Android versions.
        mListView.addHeaderView(mPersonalInfoView);
        if (mPrimeInfoView != null) {
            mListView.addHeaderView(mPrimeInfoView);
        }
        mListView.addHeaderView(new MyAccountAddressHeaderView(this));
        mListView.addHeaderView(mAddressLoadingHeaderView);
        mListView.addFooterView(mAddressFooterView);
        mListView.addFooterView(mDisconnectView);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCustomer != null) {
            reloadData();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items must be in the menu, since findItem returns null otherwise. Hiding them keeps
        // search and cart off this screen.
        MenuItem searchItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_search"));
        MenuItem cartItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_cart"));
        searchItem.setVisible(false);
        cartItem.setVisible(false);
        return true;
    }

    public void loadAddressList() {
        mAddressApiService.getAddressList(B2WApplication.getSSOManager().getCustomerId(),B2WApplication.getSSOManager().getCustomerToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mAddressLoadingHeaderView.hideLoading();
                    }
                })
                .subscribe(new Action1<AddressListResponse>() {
                    @Override
                    public void call(AddressListResponse addressListResponse) {
                        // A response that reports errors keeps the loading header but stops its
                        // spinner. Only a response without errors removes the header and fills the
                        // adapter.
                        if (!addressListResponse.hasErrors()) {
                            mAddressList = addressListResponse.getAddressList();
                            mListView.removeHeaderView(mAddressLoadingHeaderView);
                            mAdapter.setAddressList(mAddressList);
                        } else {
                            mAddressLoadingHeaderView.hideLoading();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Already handled in doOnError.
                    }
                });
    }

    public void reloadData() {
        hideProgressAndShowContent();
        mPersonalInfoView.reloadCustomer();
        loadAddressList();
        // This runs as soon as the fetch starts, not when it finishes, so it redraws with the
        // adapter's current list. The new addresses arrive later through setAddressList.
        mAdapter.notifyDataSetChanged();
    }
}
