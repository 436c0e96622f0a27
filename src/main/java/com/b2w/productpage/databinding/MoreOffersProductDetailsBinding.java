/*
 * Binds the product summary card of the more-offers layout: a CardView root with a product image,
 * a name text and a SKU text. inflate creates R.layout.more_offers_product_details and passes the
 * root to bind. bind finds the three children by id in order and throws a NullPointerException
 * naming the first one absent.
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

public final class MoreOffersProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the CardView that bind receives, not a child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProductImageMoreOffers;

  @NonNull
  public final TextView productNameMoreOffers;

  @NonNull
  public final TextView productSkuMoreOffers;

  private MoreOffersProductDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgProductImageMoreOffers, @NonNull TextView productNameMoreOffers,
      @NonNull TextView productSkuMoreOffers) {
    this.rootView = rootView;
    this.imgProductImageMoreOffers = imgProductImageMoreOffers;
    this.productNameMoreOffers = productNameMoreOffers;
    this.productSkuMoreOffers = productSkuMoreOffers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOffersProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOffersProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the view to parent.
    View root = inflater.inflate(R.layout.more_offers_product_details, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * E.g. if only product_sku_more_offers is missing, the first two lookups succeed, the third
   * breaks out and the message names that id.
   */
  @NonNull
  public static MoreOffersProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_product_image_more_offers;
      ImageView imgProductImageMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImageMoreOffers == null) {
        break missingId;
      }

      id = R.id.product_name_more_offers;
      TextView productNameMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (productNameMoreOffers == null) {
        break missingId;
      }

      id = R.id.product_sku_more_offers;
      TextView productSkuMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (productSkuMoreOffers == null) {
        break missingId;
      }

      // The CardView cast runs after the lookups, so a root of another class shows up as
      // ClassCastException only when all three children exist.
      return new MoreOffersProductDetailsBinding((CardView) rootView, imgProductImageMoreOffers,
          productNameMoreOffers, productSkuMoreOffers);
    }
    // Only a break reaches this line, because the block otherwise returns; id holds the id of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
