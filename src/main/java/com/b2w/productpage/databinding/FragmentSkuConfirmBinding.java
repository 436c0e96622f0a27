/*
 * Binds the fragment_sku_confirm layout: two buttons and three text views under a ConstraintLayout
 * root. inflate builds the view tree and calls bind, and bind can also take a root inflated
 * elsewhere. Lookups run in field order, and the first missing id aborts with a
 * NullPointerException that names it. As a result, a binding is only returned when every field is
 * non-null.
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
import com.b2w.uicomponents.basic.B2WButton;

public final class FragmentSkuConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton acceptButton;

  @NonNull
  public final B2WButton declineButton;

  @NonNull
  public final TextView skuCombination;

  @NonNull
  public final TextView skuConfirmChooseMessage;

  @NonNull
  public final TextView skuConfirmContinueMessage;

  private FragmentSkuConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton acceptButton, @NonNull B2WButton declineButton,
      @NonNull TextView skuCombination, @NonNull TextView skuConfirmChooseMessage,
      @NonNull TextView skuConfirmContinueMessage) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.skuCombination = skuCombination;
    this.skuConfirmChooseMessage = skuConfirmChooseMessage;
    this.skuConfirmContinueMessage = skuConfirmContinueMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; it is then added by hand only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sku_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuConfirmBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // A null lookup breaks here and skips the constructor, leaving id on the missing view for the
    // throw below. Lookups after the failing one never run.
    missingId: {
      id = R.id.accept_button;
      B2WButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      B2WButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.sku_combination;
      TextView skuCombination = ViewBindings.findChildViewById(rootView, id);
      if (skuCombination == null) {
        break missingId;
      }

      id = R.id.sku_confirm_choose_message;
      TextView skuConfirmChooseMessage = ViewBindings.findChildViewById(rootView, id);
      if (skuConfirmChooseMessage == null) {
        break missingId;
      }

      id = R.id.sku_confirm_continue_message;
      TextView skuConfirmContinueMessage = ViewBindings.findChildViewById(rootView, id);
      if (skuConfirmContinueMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException, even after every
      // child was found.
      return new FragmentSkuConfirmBinding((ConstraintLayout) rootView, acceptButton, declineButton,
          skuCombination, skuConfirmChooseMessage, skuConfirmContinueMessage);
    }
    // Example: if decline_button is missing but accept_button exists, id holds
    // R.id.decline_button, and the message ends in its full name, package:id/decline_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
