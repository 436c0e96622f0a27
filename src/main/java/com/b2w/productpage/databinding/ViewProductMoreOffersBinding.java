/*
 * Inflates or binds the view_product_more_offers layout, whose ConstraintLayout root carries a
 * title text. The viewProductMoreOffers field is the root view itself, exposed as a field as well
 * as through getRoot. Inflation always goes through bind, which needs tv_more_offers_title to be
 * present.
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

public final class ViewProductMoreOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoreOffersTitle;

  /**
   * References the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewProductMoreOffers;

  private ViewProductMoreOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoreOffersTitle, @NonNull ConstraintLayout viewProductMoreOffers) {
    this.rootView = rootView;
    this.tvMoreOffersTitle = tvMoreOffersTitle;
    this.viewProductMoreOffers = viewProductMoreOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root through addView and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_product_more_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMoreOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only tv_more_offers_title is searched; if it is absent, the break leaves id set to it and
    // the message below names it.
    missingId: {
      id = R.id.tv_more_offers_title;
      TextView tvMoreOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOffersTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewProductMoreOffers = (ConstraintLayout) rootView;

      return new ViewProductMoreOffersBinding((ConstraintLayout) rootView, tvMoreOffersTitle,
          viewProductMoreOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
