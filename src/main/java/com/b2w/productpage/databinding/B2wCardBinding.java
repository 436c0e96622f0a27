/*
 * Binds the card layout: a CardView root containing a plain divider view, a navigation button and
 * an EpoxyRecyclerView. inflate builds the tree and bind fetches the three children by ID in a
 * fixed order, throwing on the first one absent, so a binding it returns never holds a null field.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;

public final class B2wCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final EpoxyRecyclerView rvEpoxy;

  private B2wCardBinding(@NonNull CardView rootView, @NonNull View dividerLine,
      @NonNull Button navigationButton, @NonNull EpoxyRecyclerView rvEpoxy) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.navigationButton = navigationButton;
    this.rvEpoxy = rvEpoxy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static B2wCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2wCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the card itself; attaching, when requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.b2w_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2wCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.rv_epoxy;
      EpoxyRecyclerView rvEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxy == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children are found.
      return new B2wCardBinding((CardView) rootView, dividerLine, navigationButton, rvEpoxy);
    }
    // e.g. a layout with divider_line and navigation_button but no rv_epoxy reaches here with id
    // equal to R.id.rv_epoxy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
