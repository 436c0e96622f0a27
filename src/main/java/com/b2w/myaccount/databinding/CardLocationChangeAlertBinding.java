/*
 * Binds the card_location_change_alert layout: a CardView holding a read-more text, an icon and
 * the alert content text. inflate builds the tree and passes its root to bind, which finds the
 * three children by ID in order and returns them as final fields; the first absent one aborts with
 * a NullPointerException naming it.
 */
package com.b2w.myaccount.databinding;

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

import com.b2w.myaccount.R;

public final class CardLocationChangeAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertReadMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlertContent;

  private CardLocationChangeAlertBinding(@NonNull CardView rootView,
      @NonNull TextView alertReadMore, @NonNull ImageView ivIcon,
      @NonNull TextView tvAlertContent) {
    this.rootView = rootView;
    this.alertReadMore = alertReadMore;
    this.ivIcon = ivIcon;
    this.tvAlertContent = tvAlertContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLocationChangeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLocationChangeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while addView below
    // decides attachment.
    View root = inflater.inflate(R.layout.card_location_change_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLocationChangeAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked in order alert_read_more, iv_icon, tv_alert_content; if iv_icon and
      // tv_alert_content are both absent, only iv_icon is reported.
      id = R.id.alert_read_more;
      TextView alertReadMore = ViewBindings.findChildViewById(rootView, id);
      if (alertReadMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_alert_content;
      TextView tvAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups
      // succeed.
      return new CardLocationChangeAlertBinding((CardView) rootView, alertReadMore, ivIcon,
          tvAlertContent);
    }
    // id was set just before the failed lookup, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
