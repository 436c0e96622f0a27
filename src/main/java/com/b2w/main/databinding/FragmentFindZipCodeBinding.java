/*
 * Binds the fragment_find_zip_code layout, whose root is a LinearLayout also exposed as
 * linearlayoutFindZipCode, to its list, input fields, progress bar, result container and search
 * text. Both inflate overloads hand the new tree to bind. bind checks six ids in sequence and
 * builds the binding only when all of them resolve. Otherwise it throws an exception naming the
 * first id that failed.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.form.FloatLabelAutocompleteEditText;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.main.R;

public final class FragmentFindZipCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView addressList;

    @NonNull
    public final FloatLabelFormEditText findZipAddress;

    @NonNull
    public final FloatLabelAutocompleteEditText findZipCity;

    @NonNull
    public final ProgressBar findZipProgressBar;

    @NonNull
    public final LinearLayout findZipResult;

    /**
     * Refers to the root view itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout linearlayoutFindZipCode;

    @NonNull
    public final TextView zipSearch;

    /**
     * Private, so only bind creates instances, after its null checks.
     */
    private FragmentFindZipCodeBinding(@NonNull LinearLayout rootView,
            @NonNull ListView addressList, @NonNull FloatLabelFormEditText findZipAddress,
            @NonNull FloatLabelAutocompleteEditText findZipCity,
            @NonNull ProgressBar findZipProgressBar, @NonNull LinearLayout findZipResult,
            @NonNull LinearLayout linearlayoutFindZipCode, @NonNull TextView zipSearch) {
        this.rootView = rootView;
        this.addressList = addressList;
        this.findZipAddress = findZipAddress;
        this.findZipCity = findZipCity;
        this.findZipProgressBar = findZipProgressBar;
        this.findZipResult = findZipResult;
        this.linearlayoutFindZipCode = linearlayoutFindZipCode;
        this.zipSearch = zipSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindZipCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view, and the parent contributes only layout
        // params.
        View root = inflater.inflate(R.layout.fragment_find_zip_code, parent, false);
        // If the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if find_zip_city and zip_search are both missing, the find_zip_city check breaks
     * first, so the exception names find_zip_city.
     */
    @NonNull
    public static FragmentFindZipCodeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.address_list;
            ListView addressList = ViewBindings.findChildViewById(rootView, id);
            if (addressList == null) {
                break missingId;
            }

            id = R.id.find_zip_address;
            FloatLabelFormEditText findZipAddress = ViewBindings.findChildViewById(rootView, id);
            if (findZipAddress == null) {
                break missingId;
            }

            id = R.id.find_zip_city;
            FloatLabelAutocompleteEditText findZipCity = ViewBindings.findChildViewById(rootView, id);
            if (findZipCity == null) {
                break missingId;
            }

            id = R.id.find_zip_progress_bar;
            ProgressBar findZipProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (findZipProgressBar == null) {
                break missingId;
            }

            id = R.id.find_zip_result;
            LinearLayout findZipResult = ViewBindings.findChildViewById(rootView, id);
            if (findZipResult == null) {
                break missingId;
            }

            // The root carries this id, and findChildViewById only searches below the root, so the
            // view is taken from rootView directly. This step cannot fail, so there is no null
            // check.
            LinearLayout linearlayoutFindZipCode = (LinearLayout) rootView;

            id = R.id.zip_search;
            TextView zipSearch = ViewBindings.findChildViewById(rootView, id);
            if (zipSearch == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and yields the same object as
            // linearlayoutFindZipCode.
            return new FragmentFindZipCodeBinding((LinearLayout) rootView, addressList,
                    findZipAddress, findZipCity, findZipProgressBar, findZipResult,
                    linearlayoutFindZipCode, zipSearch);
        }
        // id still holds the failing lookup's id when control arrives here through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
