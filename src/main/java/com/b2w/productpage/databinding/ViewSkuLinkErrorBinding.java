/*
 * Binds the SKU link error card: a CardView root containing an alert icon, a title and a message.
 * inflate builds the view without attaching, adds it to parent only when asked, then calls bind.
 * bind checks the three children in order and either returns the binding or throws, naming the
 * first absent id. getRoot gives the CardView for placement in a hierarchy.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class ViewSkuLinkErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icSkuLinkErrorAlert;

  @NonNull
  public final TextView skuLinkErrorMessage;

  @NonNull
  public final TextView skuLinkErrorTitle;

  private ViewSkuLinkErrorBinding(@NonNull CardView rootView,
      @NonNull ImageView icSkuLinkErrorAlert, @NonNull TextView skuLinkErrorMessage,
      @NonNull TextView skuLinkErrorTitle) {
    this.rootView = rootView;
    this.icSkuLinkErrorAlert = icSkuLinkErrorAlert;
    this.skuLinkErrorMessage = skuLinkErrorMessage;
    this.skuLinkErrorTitle = skuLinkErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps root as the CardView; inflating with
    // attach true would return parent and bind would fail. Parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_sku_link_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuLinkErrorBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is icon, message, then title. If both text views are missing, the error names
      // sku_link_error_message, not the title.
      id = R.id.ic_sku_link_error_alert;
      ImageView icSkuLinkErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (icSkuLinkErrorAlert == null) {
        break missingId;
      }

      id = R.id.sku_link_error_message;
      TextView skuLinkErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (skuLinkErrorMessage == null) {
        break missingId;
      }

      id = R.id.sku_link_error_title;
      TextView skuLinkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuLinkErrorTitle == null) {
        break missingId;
      }

      // This line is reached only once icon, message and title are all found. The root must be a
      // CardView, or the cast fails with ClassCastException.
      return new ViewSkuLinkErrorBinding((CardView) rootView, icSkuLinkErrorAlert,
          skuLinkErrorMessage, skuLinkErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
