/*
 * Binds the view_more_stores_tab layout: a CardView root with an icon, a label text and a plain
 * View used as the tab indicator. Callers inflate through either overload or bind an already
 * inflated view; both paths end in bind, which requires all three children and fails with a
 * NullPointerException naming the first one it cannot find.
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

public final class ViewMoreStoresTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView paymentOptionIcon;

  @NonNull
  public final TextView paymentOptionName;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View tabIndicator;

  private ViewMoreStoresTabBinding(@NonNull CardView rootView,
      @NonNull ImageView paymentOptionIcon, @NonNull TextView paymentOptionName,
      @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionName = paymentOptionName;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreStoresTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreStoresTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_more_stores_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreStoresTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is icon, name, indicator; a missing name with a present icon stops at
    // payment_option_name, and tab_indicator is never looked up.
    missingId: {
      id = R.id.payment_option_icon;
      ImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.payment_option_name;
      TextView paymentOptionName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionName == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new ViewMoreStoresTabBinding((CardView) rootView, paymentOptionIcon, paymentOptionName,
          tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
