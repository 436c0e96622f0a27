/*
 * Zip-code lookup screen: the user types an address and city, and the results appear in a list.
 * initViews creates the city suggestions adapter, binds the inputs, progress bar and result views,
 * and wires the search button to this fragment's onClick. The factory methods give the base class
 * the list and suggestion adapters it uses for results and autocomplete. When nothing is found,
 * the base class calls getNoResultView to set the message text.
 */
package com.b2w.main.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.b2w.droidwork.adapter.account.BaseCitySuggestionsAdapter;
import com.b2w.droidwork.adapter.base.BaseAddressListAdapter;
import com.b2w.droidwork.form.FloatLabelAutocompleteEditText;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.fragment.account.FindZipCodeFragment;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.main.R;
import com.b2w.main.adapter.AddressListAdapter;
import com.b2w.main.adapter.CitySuggestionsAdapter;

import java.util.List;

public class ShoptimeFindZipCodeFragment extends FindZipCodeFragment implements View.OnClickListener {

    private TextView mZipSearch;

    @Override
    public BaseAddressListAdapter getListAdapter(final List<Address> results) {
        return new AddressListAdapter(getLifecycleActivity(), results);
    }

    @Override
    public BaseCitySuggestionsAdapter getCitySuggestionsAdapter() {
        return new CitySuggestionsAdapter(getLifecycleActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_find_zip_code, container, false);
        return mView;
    }

    @Override
    protected void initViews() {
        // The adapter is created before the city field is bound, because it is attached to that
        // field a few lines below.
        mCitySuggestionsAdapter = getCitySuggestionsAdapter();
        mUserAddress = (FloatLabelFormEditText) mView.findViewById(R.id.find_zip_address);
        mUserAddressCity = (FloatLabelAutocompleteEditText) mView.findViewById(R.id.find_zip_city);
        mFindZipProgressBar = (ProgressBar) mView.findViewById(R.id.find_zip_progress_bar);
        mResultView = mView.findViewById(R.id.find_zip_result);
        mListResult = (ListView) mView.findViewById(R.id.address_list);

        // With these options the keyboard moves from the address field to the city field, and then
        // offers a search action on the city field.
        mUserAddress.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mUserAddressCity.getEditText().setAdapter(mCitySuggestionsAdapter);
        mUserAddressCity.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mZipSearch = (TextView)mView.findViewById(R.id.zip_search);
        // Only mZipSearch is registered with this listener, so onClick does not need to check
        // which view was clicked.
        mZipSearch.setOnClickListener(this);

        getLifecycleActivity().setTitle(getString(R.string.account_register_find_zip));
    }

    /**
     * Every registered click starts the inherited zip search.
     */
    @Override
    public void onClick(View v) {
        searchZip();
    }

    @Override
    protected void getNoResultView(){
        final TextView noResultTextView = (TextView) mView.findViewById(R.id.textView);
        // The message is looked up by resource identifier name through mIdentifierUtils, not
        // through a compiled R.string reference.
        noResultTextView.setText(mIdentifierUtils.getStringByIdentifier("account_register_no_zip_code"));
    }
}
