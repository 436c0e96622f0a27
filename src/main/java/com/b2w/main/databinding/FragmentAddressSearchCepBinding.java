/*
 * Binds the fragment_address_search_cep layout, whose root is a ConstraintLayout, to an edit text,
 * a recycler view and a nested binding for a loading indicator. Both inflate overloads create the
 * view tree and hand it to bind. bind resolves each child by id in turn and throws an exception
 * naming the first one that is missing.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.B2WEditText;
import com.b2w.main.R;

public final class FragmentAddressSearchCepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final B2WEditText addressSearchCepEditText;

    /**
     * Holds a binding object for the indicator's own subtree, not a plain View. Its children are
     * reached through that nested binding.
     */
    @NonNull
    public final LoadingFragmentAddressSearchCepBinding addressSearchCepLoadingIndicator;

    @NonNull
    public final RecyclerView addressSearchCepRv;

    private FragmentAddressSearchCepBinding(@NonNull ConstraintLayout rootView,
            @NonNull B2WEditText addressSearchCepEditText,
            @NonNull LoadingFragmentAddressSearchCepBinding addressSearchCepLoadingIndicator,
            @NonNull RecyclerView addressSearchCepRv) {
        this.rootView = rootView;
        this.addressSearchCepEditText = addressSearchCepEditText;
        this.addressSearchCepLoadingIndicator = addressSearchCepLoadingIndicator;
        this.addressSearchCepRv = addressSearchCepRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressSearchCepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressSearchCepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, and the parent only
        // supplies layout params. If attachToParent is true with a null parent, the call fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_address_search_cep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressSearchCepBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.address_search_cep_edit_text;
            B2WEditText addressSearchCepEditText = ViewBindings.findChildViewById(rootView, id);
            if (addressSearchCepEditText == null) {
                break missingId;
            }

            id = R.id.address_search_cep_loading_indicator;
            // Looked up as a plain View, because only the nested binding below needs its concrete
            // type.
            View addressSearchCepLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (addressSearchCepLoadingIndicator == null) {
                break missingId;
            }
            // Runs only after the null check above. The found view becomes the root that the
            // nested bind works from.
            LoadingFragmentAddressSearchCepBinding binding_addressSearchCepLoadingIndicator = LoadingFragmentAddressSearchCepBinding.bind(addressSearchCepLoadingIndicator);

            id = R.id.address_search_cep_rv;
            RecyclerView addressSearchCepRv = ViewBindings.findChildViewById(rootView, id);
            if (addressSearchCepRv == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new FragmentAddressSearchCepBinding((ConstraintLayout) rootView,
                    addressSearchCepEditText, binding_addressSearchCepLoadingIndicator,
                    addressSearchCepRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
