/*
 * Wraps the item_physical_purchase_history layout in typed references: a CardView root that holds
 * an illustration image, a message text and a primary button. Both inflate overloads end in bind.
 * bind looks up the three children by id and then builds the holder through the private
 * constructor, so every instance has all four views set. A layout that lacks one of these ids
 * fails at bind time instead of leaving a null field behind.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

import io.galvidor.red.REDButton;

public final class ItemPhysicalPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  @NonNull
  public final REDButton primaryButton;

  private ItemPhysicalPurchaseHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView illustration, @NonNull TextView message,
      @NonNull REDButton primaryButton) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.message = message;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicalPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicalPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and attaching
    // happens below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_physical_purchase_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicalPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      REDButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemPhysicalPurchaseHistoryBinding((CardView) rootView, illustration, message,
          primaryButton);
    }
    // id still holds the lookup that failed, so the message names it. For a missing message view
    // it reads like "Missing required view with ID: <package>:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
