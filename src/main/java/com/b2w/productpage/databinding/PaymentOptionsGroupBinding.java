/*
 * Binds the payment_options_group layout: a FrameLayout root holding a B2WCardView and a
 * LinearLayout child container. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first
 * one it cannot find. The binding only keeps references; the views stay in the inflated hierarchy.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class PaymentOptionsGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  private PaymentOptionsGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull B2WCardView groupCardView) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_options_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The container is searched before the card view. So when both are absent, the exception names
    // epoxy_model_group_child_container, not group_card_view.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.group_card_view;
      B2WCardView groupCardView = ViewBindings.findChildViewById(rootView, id);
      if (groupCardView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
      return new PaymentOptionsGroupBinding((FrameLayout) rootView,
          epoxyModelGroupChildContainer, groupCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
