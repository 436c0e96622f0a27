/*
 * Holds typed references into the item_single_physical_purchase_history layout: a CardView root
 * with an illustration, a message text and a primary button. Its shape matches
 * ItemPhysicalPurchaseHistoryBinding, but it inflates a different layout resource, so each class
 * checks its own layout's ids. Instances come only from bind, reached directly or through either
 * inflate overload, and bind fails rather than return a holder with a missing view.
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

public final class ItemSinglePhysicalPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  @NonNull
  public final REDButton primaryButton;

  private ItemSinglePhysicalPurchaseHistoryBinding(@NonNull CardView rootView,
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
  public static ItemSinglePhysicalPurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePhysicalPurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants attaching. This way the
    // inflater returns the layout root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.item_single_physical_purchase_history, parent, false);
    if (attachToParent) {
      // This call needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePhysicalPurchaseHistoryBinding bind(@NonNull View rootView) {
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
      // The lookups run in the order illustration, message, primary_button. If several are absent,
      // only the first of them is reported.
      if (primaryButton == null) {
        break missingId;
      }

      // rootView must be the CardView root of this layout, or the cast throws ClassCastException.
      return new ItemSinglePhysicalPurchaseHistoryBinding((CardView) rootView, illustration,
          message, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException carrying the resource name of
    // the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
