/*
 * Wraps the purchase-review card layout. inflate builds the view tree and passes its root to bind.
 * bind checks that the five required children exist and gathers them, along with the root card,
 * into a holder whose fields are set once in the private constructor. If any child is missing,
 * bind throws instead of returning a partly filled holder.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewPurchaseReviewCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a child. bind fills it by casting rootView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView emptyCartReviewCardView;

  @NonNull
  public final Button purchaseReviewButton;

  @NonNull
  public final Button purchaseReviewDismissButton;

  @NonNull
  public final ImageView purchaseReviewIcon;

  @NonNull
  public final TextView purchaseReviewText;

  @NonNull
  public final TextView purchaseReviewTitle;

  private ViewPurchaseReviewCardBinding(@NonNull CardView rootView,
      @NonNull CardView emptyCartReviewCardView, @NonNull Button purchaseReviewButton,
      @NonNull Button purchaseReviewDismissButton, @NonNull ImageView purchaseReviewIcon,
      @NonNull TextView purchaseReviewText, @NonNull TextView purchaseReviewTitle) {
    this.rootView = rootView;
    this.emptyCartReviewCardView = emptyCartReviewCardView;
    this.purchaseReviewButton = purchaseReviewButton;
    this.purchaseReviewDismissButton = purchaseReviewDismissButton;
    this.purchaseReviewIcon = purchaseReviewIcon;
    this.purchaseReviewText = purchaseReviewText;
    this.purchaseReviewTitle = purchaseReviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns parent instead of
    // the new root, and bind would then search the wrong view. parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_purchase_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseReviewCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // A cast, not a lookup, because findChildViewById skips rootView itself. A root that is not
      // a CardView throws ClassCastException here.
      CardView emptyCartReviewCardView = (CardView) rootView;

      id = R.id.purchase_review_button;
      // The result type follows the variable, so a non-Button with this ID throws
      // ClassCastException. Order decides the error: if both this button and the title are absent,
      // only purchase_review_button is named.
      Button purchaseReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewButton == null) {
        break missingId;
      }

      id = R.id.purchase_review_dismiss_button;
      Button purchaseReviewDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewDismissButton == null) {
        break missingId;
      }

      id = R.id.purchase_review_icon;
      ImageView purchaseReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewIcon == null) {
        break missingId;
      }

      id = R.id.purchase_review_text;
      TextView purchaseReviewText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewText == null) {
        break missingId;
      }

      id = R.id.purchase_review_title;
      TextView purchaseReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewTitle == null) {
        break missingId;
      }

      return new ViewPurchaseReviewCardBinding((CardView) rootView, emptyCartReviewCardView,
          purchaseReviewButton, purchaseReviewDismissButton, purchaseReviewIcon, purchaseReviewText,
          purchaseReviewTitle);
    }
    // Reached only by a break. getResourceName turns the int ID into a full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
