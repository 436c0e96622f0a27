package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

/**
 * Typed view holder for fragment_clean_all_filter_confirm. All four text views must exist or bind
 * throws.
 */
public final class FragmentCleanAllFilterConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cleanAllCancelButton;

    @NonNull
    public final TextView cleanAllConfirmButton;

    @NonNull
    public final TextView cleanAllText;

    @NonNull
    public final TextView cleanAllTitle;

    private FragmentCleanAllFilterConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cleanAllCancelButton, @NonNull TextView cleanAllConfirmButton,
            @NonNull TextView cleanAllText, @NonNull TextView cleanAllTitle) {
        this.rootView = rootView;
        this.cleanAllCancelButton = cleanAllCancelButton;
        this.cleanAllConfirmButton = cleanAllConfirmButton;
        this.cleanAllText = cleanAllText;
        this.cleanAllTitle = cleanAllTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCleanAllFilterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCleanAllFilterConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The view is attached at most once, below.
        View root = inflater.inflate(R.layout.fragment_clean_all_filter_confirm, parent, false);
        // attachToParent true with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCleanAllFilterConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last looked-up id, so the exception names the missing view. Lookups
        // run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.clean_all_cancel_button;
            TextView cleanAllCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cleanAllCancelButton == null) {
                break missingId;
            }

            id = R.id.clean_all_confirm_button;
            TextView cleanAllConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (cleanAllConfirmButton == null) {
                break missingId;
            }

            id = R.id.clean_all_text;
            TextView cleanAllText = ViewBindings.findChildViewById(rootView, id);
            if (cleanAllText == null) {
                break missingId;
            }

            id = R.id.clean_all_title;
            TextView cleanAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (cleanAllTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root type throws ClassCastException.
            return new FragmentCleanAllFilterConfirmBinding((ConstraintLayout) rootView, cleanAllCancelButton, cleanAllConfirmButton,
                    cleanAllText, cleanAllTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
