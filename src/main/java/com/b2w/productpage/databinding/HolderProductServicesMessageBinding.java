/*
 * Wraps the holder_product_services_message layout, whose root ConstraintLayout is exposed twice:
 * through getRoot and as productServicesMessageContainer. The title and message text views sit
 * next to it. inflate builds the tree and delegates to bind, which fails with a
 * NullPointerException naming the first text view it cannot find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderProductServicesMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout productServicesMessageContainer;

  @NonNull
  public final TextView servicesMessage;

  @NonNull
  public final TextView servicesTitle;

  private HolderProductServicesMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productServicesMessageContainer,
      @NonNull TextView servicesMessage, @NonNull TextView servicesTitle) {
    this.rootView = rootView;
    this.productServicesMessageContainer = productServicesMessageContainer;
    this.servicesMessage = servicesMessage;
    this.servicesTitle = servicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductServicesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductServicesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_product_services_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductServicesMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views are searched for. The container needs no lookup, but a root that is
    // not a ConstraintLayout throws ClassCastException at its cast before any search.
    missingId: {
      // The root view itself is the message container.
      ConstraintLayout productServicesMessageContainer = (ConstraintLayout) rootView;

      id = R.id.services_message;
      TextView servicesMessage = ViewBindings.findChildViewById(rootView, id);
      if (servicesMessage == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      return new HolderProductServicesMessageBinding((ConstraintLayout) rootView,
          productServicesMessageContainer, servicesMessage, servicesTitle);
    }
    // id holds services_message if that view is missing and services_title otherwise, so the
    // message names the view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
