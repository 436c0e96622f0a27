/*
 * Runs an address-to-postal-code lookup: the user types a street and a city, picks a city
 * suggestion, and starts the search from the keyboard's search action. The typed city feeds the
 * suggestions adapter, and `searchZip` splits it into city and state, queries `mAddressApiService`
 * off the main thread, and fills `mListResult` with a subclass-supplied adapter. Tapping a result
 * returns its fields to the calling activity as a result intent and closes it. Subclasses provide
 * the views, both adapters and an optional no-result view.
 */
package com.b2w.droidwork.fragment.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.adapter.account.BaseCitySuggestionsAdapter;
import com.b2w.droidwork.adapter.base.BaseAddressListAdapter;
import com.b2w.droidwork.form.FloatLabelAutocompleteEditText;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.response.AddressListResponse;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class FindZipCodeFragment extends BaseRegisterFragment implements AdapterView.OnItemClickListener {
    protected FloatLabelFormEditText mUserAddress;
    protected FloatLabelAutocompleteEditText mUserAddressCity;
    protected View mResultView;
    protected ListView mListResult;
    protected ProgressBar mFindZipProgressBar;
    protected BaseCitySuggestionsAdapter mCitySuggestionsAdapter;

    @Override
    public Bundle getResumeData() {
        return null;
    }

    @Override
    protected Boolean hasFormErrors() {
        // Reports an error only when both fields are blank, so a search may run with just a street
        // or just a city filled in.
        return StringUtils.isBlank(mUserAddress.getText()) && StringUtils.isBlank(mUserAddressCity.getText());
    }

    @Override
    protected void addValidators() {
        // empty
    }

    @Override
    protected void addTextWatchers() {
        // The watcher is attached to the city field but built around the street field's
        // `FormEditText`.
        mUserAddressCity.getEditText().addTextChangedListener(cityTextWatcher(mUserAddress.getEditText()));
    }

    @Override
    protected void addConstraints() {
        // empty
    }

    @Override
    protected void addListeners() {
        mUserAddressCity.getEditText().setOnEditorActionListener(searchZipClick());
    }

    private TextWatcher cityTextWatcher(final FormEditText editText) {
        return validateTextWatcher(editText, new Runnable() {
            @Override
            public void run() {
                String city = mUserAddressCity.getText();
                // The suggestion filter runs only for a non-blank city of at least two characters.
                // For example, "R" is skipped and "Ri" is filtered.
                if (StringUtils.isNotBlank(city) && city.length() > 1) {
                    mCitySuggestionsAdapter.getFilter().filter(city);
                }
            }
        });
    }

    private TextView.OnEditorActionListener searchZipClick() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Any other action returns false, so the
                // widget's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mUserAddressCity
                            .getWindowToken(), 0);
                    searchZip();
                    return true;
                }
                return false;
            }
        };
    }

    protected void searchZip() {
        // A search runs only if at least one field has text.
        if (!hasFormErrors()) {
            mFindZipProgressBar.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);
            // Keeps the keyboard from popping back up while results load.
            getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            String[] cityState = getCityStateInfo();
            // A city without "/" yields {city, ""}, so it is searched with an empty state. "Rio /
            // RJ" splits into two parts and is searched. "Rio/RJ" stays one part and "A / B / C"
            // gives three, so both fall to the dialog below.
            if ( cityState.length == 2) {
                mAddressApiService
                        .getZipCodeByAddress(mUserAddress.getText(), cityState[0], cityState[1])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<AddressListResponse>() {
                            @Override
                            public void call(AddressListResponse addressListResponse) {
                                // The progress bar is hidden by the completion action after this,
                                // so an early return here still clears it.
                                if (addressListResponse.hasErrors() || addressListResponse.getAddressList().isEmpty()) {
                                    getNoResultView();
                                    return;
                                }
                                mListResult.setAdapter(getListAdapter(addressListResponse.getAddressList()));
                                mResultView.setVisibility(View.VISIBLE);
                                // The click listener is set only once results exist. Each row then
                                // maps back to an `Address` in `onItemClick`.
                                mListResult.setOnItemClickListener(FindZipCodeFragment.this);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e(TAG, String.valueOf(throwable.getMessage()));
                                // In RxJava the completion action does not run after an error, so
                                // the progress bar must be hidden here as well.
                                mFindZipProgressBar.setVisibility(View.GONE);
                                getNoResultView();
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                mFindZipProgressBar.setVisibility(View.GONE);
                            }
                        });
            } else {
                showDialog(mIdentifierUtils.getStringByIdentifier("account_register_find_zip_no_field"));
            }
        }
    }

    /**
     * Hook for subclasses to show an empty state. It is called both for empty or error responses
     * and for failed requests.
     */
    protected void getNoResultView() {
        //empty
    }

    @Override
    protected void resumeRegister() {
        //empty
    }

    @Override
    protected List<FormEditText> getFormFields() {
        return Collections.singletonList(mUserAddress.getEditText());
    }

    /**
     * Expects the city text in the form "City / State". A blank or null text skips the split and
     * returns the text itself with an empty state.
     */
    private String[] getCityStateInfo() {
        if (StringUtils.isNotBlank(mUserAddressCity.getText()) && mUserAddressCity.getText().contains("/")) {
            return mUserAddressCity.getText().split(" / ");
        }
        return new String[]{mUserAddressCity.getText(),""};
    }

    public abstract BaseCitySuggestionsAdapter getCitySuggestionsAdapter();

    public abstract BaseAddressListAdapter getListAdapter(List<Address> addressList);

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter's items are assumed to be `Address` objects, as supplied by
        // `getListAdapter`.
        Address address = (Address) adapterView.getItemAtPosition(i);
        Bundle b = new Bundle();
        b.putString("addressKey", address.getAddress());
        b.putString("neighborhoodKey", address.getNeighborhood());
        b.putString("zipCodeKey", address.getNumber());
        b.putString("cityKey", address.getCity());
        b.putString("stateKey", address.getState());
        Intent intent = new Intent();
        intent.putExtras(b);
        // Hands the chosen address back to the activity that started this one under the string
        // keys above, then closes the screen.
        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
        getLifecycleActivity().finish();
    }
}
