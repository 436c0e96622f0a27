/*
 * Binds an item layout whose FrameLayout root wraps a single OfferCard view. bind looks up
 * offer_card and either returns a binding holding root and card or throws naming the missing id.
 * Callers reach the card through the offerCard field.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.view.OfferCard;

public final class HolderMoreOffersV2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OfferCard offerCard;

  private HolderMoreOffersV2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull OfferCard offerCard) {
    this.rootView = rootView;
    this.offerCard = offerCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreOffersV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreOffersV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, and parent only shapes its
    // layout params. The addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_more_offers_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreOffersV2ItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits to the throw below when offer_card is absent; with one lookup, id
    // can only name that view.
    missingId: {
      id = R.id.offer_card;
      OfferCard offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      return new HolderMoreOffersV2ItemBinding((FrameLayout) rootView, offerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
