/*
 * Inflates or wraps the view_max_quantity layout, a CardView holding an alert icon and a title
 * text, and exposes them as public final fields. The one-argument inflate passes a null parent and
 * no attachment to the three-argument form, which inflates, optionally adds the root to parent,
 * and hands it to bind for the id lookups.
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

public final class ViewMaxQuantityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icMaxQuantityAlert;

  @NonNull
  public final TextView maxQuantityTitle;

  private ViewMaxQuantityBinding(@NonNull CardView rootView,
      @NonNull ImageView icMaxQuantityAlert, @NonNull TextView maxQuantityTitle) {
    this.rootView = rootView;
    this.icMaxQuantityAlert = icMaxQuantityAlert;
    this.maxQuantityTitle = maxQuantityTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaxQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaxQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the card itself; attaching happens only
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_max_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaxQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is set before each; if ic_max_quantity_alert is found but
    // max_quantity_title is not, the break leaves id at max_quantity_title and the message names
    // it.
    missingId: {
      id = R.id.ic_max_quantity_alert;
      ImageView icMaxQuantityAlert = ViewBindings.findChildViewById(rootView, id);
      if (icMaxQuantityAlert == null) {
        break missingId;
      }

      id = R.id.max_quantity_title;
      TextView maxQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxQuantityTitle == null) {
        break missingId;
      }

      return new ViewMaxQuantityBinding((CardView) rootView, icMaxQuantityAlert, maxQuantityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
