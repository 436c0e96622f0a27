/*
 * Lists the customer's saved addresses so one can be chosen, and lets the user add a new one.
 * Token, customer and a follow-up intent arrive as extras. The list is fetched on creation and
 * again after an address is added. Picking an address fills the follow-up intent with the token,
 * customer and address id, then starts it. This screen finishes with the follow-up's result; any
 * non-OK result or back press finishes it as cancelled.
 */
package com.b2w.main.activity.account.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.adapter.account.AddressListAdapter;
import com.b2w.droidwork.service.AddressApiService;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.response.AddressListResponse;
import com.b2w.main.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShoptimeAddressListActivity extends BaseActionBarActivity {

    private List<Address> mAddressList;
    private Customer mCustomer;
    private String mToken;
    /**
     * This is the intent passed in as previousIntent; it is started, with the chosen address
     * added, when a list item is tapped.
     */
    private Intent mAddCreditCardIntent;
    private AddressListAdapter mAddressListAdapter;
    private ListView mListView;
    private TextView mAddressListTitleTextView;
    private TextView mAddAddressTextView;
    private AddressApiService mAddressApiService;
    private ProgressBar mProgressBar;
    private Subscription mAddressSubscription;

    private static final String PREVIOUS_INTENT = "previousIntent";


    @Override
    protected Integer getActivityLayout() {
        return R.layout.view_addresses_dialog;
    }

    public static Intent newActivity(Context context, String token, Customer customer, Intent intent) {
        Intent activityIntent = new Intent(context, ShoptimeAddressListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putSerializable("customer", customer);
        bundle.putParcelable(PREVIOUS_INTENT, intent);
        activityIntent.putExtras(bundle);
        return activityIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden, since this screen takes no typed input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Views must be bound before requestAddressList, whose callbacks touch the list and the
        // progress bar.
        init();
        requestAddressList();
    }

    private void init() {
        mAddressApiService = new AddressApiService();

        // mListView is still null here, so inflate returns the header view itself instead of
        // attaching it; it is added to the list a few lines below.
        mAddressListTitleTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_address_dialog_header, mListView);
        mAddAddressTextView = (TextView) findViewById(R.id.add_new_address);
        mProgressBar = (ProgressBar) findViewById(R.id.loading_address_progress_bar);
        mListView = (ListView) findViewById(R.id.dialog_address_list);
        // The header is not selectable and sits at position 0, which is why item clicks subtract
        // one.
        mListView.addHeaderView(mAddressListTitleTextView, null, false);

        mAddAddressTextView.setOnClickListener(addAddressListener());
    }

    private void getData() {
        // Reads the three extras written by newActivity; extras must be present, or the reads
        // below fail on a null bundle.
        Bundle bundle = getIntent().getExtras();

        mToken = bundle.getString("token");
        mCustomer = (Customer) bundle.getSerializable("customer");
        mAddCreditCardIntent = (Intent) bundle.getParcelable(PREVIOUS_INTENT);
    }

    private View.OnClickListener addAddressListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Token and customer are forwarded so the add screen works with the same account.
                Intent intent = new Intent(ShoptimeAddressListActivity.this, ShoptimeAddAddressActivity.class);
                intent.putExtra("token", mToken);
                intent.putExtra("customer", mCustomer);
                // request code 6: add address
                startActivityForResult(intent, 6);
            }
        };
    }

    private AdapterView.OnItemClickListener addressSelectedListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, int position, long id) {
                // the list has a header view at position 0
                int rPos = position - 1;

                mAddCreditCardIntent.putExtra("token", mToken);
                mAddCreditCardIntent.putExtra("customer", mCustomer);
                // Only the address id is passed on, together with the same token and customer this
                // screen received.
                mAddCreditCardIntent.putExtra("address", mAddressList.get(rPos).getId());
                // request code 7: select address
                startActivityForResult(mAddCreditCardIntent, 7);
            }
        };
    }

    private void requestAddressList() {
        // Extras are re-read on each call, which also covers the refresh after adding an address.
        getData();

        // Fetches on an IO thread and delivers on the main thread. The adapter is built in
        // doOnCompleted, so it is set only after a successful response; on error, only the
        // progress bar is hidden.
        mAddressSubscription = mAddressApiService.getAddressList(mCustomer.getId(), mToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("GET address list", throwable.toString());
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mAddressListAdapter = new AddressListAdapter(ShoptimeAddressListActivity.this, mAddressList);
                        mListView.setAdapter(mAddressListAdapter);
                        mListView.setOnItemClickListener(addressSelectedListener());

                        mProgressBar.setVisibility(View.GONE);
                    }
                })
                .subscribe(new Action1<AddressListResponse>() {
                    @Override
                    public void call(AddressListResponse addressListResponse) {
                        // The bar is shown when the response arrives and hidden again on
                        // completion, so it is visible only briefly.
                        mProgressBar.setVisibility(View.VISIBLE);

                        // A response with errors, or with no addresses, becomes an empty list, so
                        // the adapter shows nothing rather than failing.
                        if (addressListResponse.hasErrors() || addressListResponse.getAddressList().isEmpty()) {
                            mAddressList = new ArrayList<>();
                        } else {
                            mAddressList = addressListResponse.getAddressList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, from either child screen, closes this screen as cancelled as
        // well.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6:
                    // After an address is added, the list is fetched again so it appears. The OK
                    // result set here stays unless a later back press or cancel replaces it.
                    setResult(Activity.RESULT_OK, data);
                    requestAddressList();
                    break;
                case 7:
                    // The follow-up screen succeeded, so its data becomes this screen's result and
                    // the flow closes.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending response from reaching the views of a destroyed activity.
        if (mAddressSubscription != null) {
            mAddressSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always reports cancelled, even after an address was added earlier.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
