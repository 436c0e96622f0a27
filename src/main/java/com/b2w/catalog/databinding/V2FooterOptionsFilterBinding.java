/*
 * Holds typed references to the views of the v2_footer_options_filter layout: the root
 * ConstraintLayout and two text views inside it. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and either returns a binding with every reference
 * set or throws, naming the first id it could not find.
 */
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

public final class V2FooterOptionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the layout's root carries this id; bind takes it by cast
   * instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout footerSearchFilter;

  @NonNull
  public final TextView tvAddOptionsFilter;

  @NonNull
  public final TextView tvTotalOptionsAdded;

  private V2FooterOptionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerSearchFilter, @NonNull TextView tvAddOptionsFilter,
      @NonNull TextView tvTotalOptionsAdded) {
    this.rootView = rootView;
    this.footerSearchFilter = footerSearchFilter;
    this.tvAddOptionsFilter = tvAddOptionsFilter;
    this.tvTotalOptionsAdded = tvTotalOptionsAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FooterOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FooterOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of the parent, which inflate would
    // return when attaching. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.v2_footer_options_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FooterOptionsFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, and it
      // does so before any child lookup; this view is never reported missing.
      ConstraintLayout footerSearchFilter = (ConstraintLayout) rootView;

      id = R.id.tv_add_options_filter;
      TextView tvAddOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptionsFilter == null) {
        break missingId;
      }

      id = R.id.tv_total_options_added;
      TextView tvTotalOptionsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOptionsAdded == null) {
        break missingId;
      }

      return new V2FooterOptionsFilterBinding((ConstraintLayout) rootView, footerSearchFilter,
          tvAddOptionsFilter, tvTotalOptionsAdded);
    }
    // id still holds the last id tried. If tv_add_options_filter was found but
    // tv_total_options_added was not, the message names tv_total_options_added in the
    // resource-name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
