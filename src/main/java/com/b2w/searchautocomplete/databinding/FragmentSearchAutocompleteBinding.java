/*
 * Binds the fragment_search_autocomplete layout to typed view fields: a LinearLayout root, a
 * REDCheckBox, a search icon, an EditText inside a FrameLayout, an EpoxyRecyclerView of
 * suggestions and a REDToolbar. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child and either returns a binding holding all six or throws, naming
 * the first one missing.
 */
package com.b2w.searchautocomplete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.searchautocomplete.R;

import io.galvidor.red.REDCheckBox;
import io.galvidor.red.REDToolbar;

public final class FragmentSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REDCheckBox filterByContext;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final FrameLayout searchViewLayout;

  @NonNull
  public final EpoxyRecyclerView suggestions;

  @NonNull
  public final REDToolbar toolbar;

  private FragmentSearchAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull REDCheckBox filterByContext, @NonNull ImageView searchIcon,
      @NonNull EditText searchView, @NonNull FrameLayout searchViewLayout,
      @NonNull EpoxyRecyclerView suggestions, @NonNull REDToolbar toolbar) {
    this.rootView = rootView;
    this.filterByContext = filterByContext;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.suggestions = suggestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // needs; the parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_search_autocomplete, parent, false);
    // Attaching happens here instead of in the inflater, and a true flag needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAutocompleteBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which skips
    // the return so control reaches the throw.
    missingId: {
      id = R.id.filter_by_context;
      REDCheckBox filterByContext = ViewBindings.findChildViewById(rootView, id);
      if (filterByContext == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      FrameLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.suggestions;
      EpoxyRecyclerView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSearchAutocompleteBinding((LinearLayout) rootView, filterByContext,
          searchIcon, searchView, searchViewLayout, suggestions, toolbar);
    }
    // Example: if filter_by_context is found but search_icon is not, id is the search_icon ID and
    // the message ends with its full name in package:id/search_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
