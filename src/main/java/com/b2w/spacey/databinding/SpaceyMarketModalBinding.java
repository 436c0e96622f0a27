/*
 * Binds the spacey_market_modal layout: a CardView root, also exposed as marketModalContainer. The
 * root holds an info_layout View, a B2WButton, ImageViews found by marketModalClose and
 * marketModalImage, and title and subtitle TextViews. inflate builds the view tree from the
 * resource and passes its root to bind, which looks up six children by id in a fixed order. The
 * first absent child stops binding with a NullPointerException naming its id; otherwise a holder
 * with every field set is returned.
 */
package com.b2w.spacey.databinding;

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

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class SpaceyMarketModalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so any view type under info_layout satisfies the lookup.
   */
  @NonNull
  public final View infoLayout;

  @NonNull
  public final B2WButton marketModalButton;

  @NonNull
  public final ImageView marketModalClose;

  /**
   * Same object as the root, assigned from it in bind rather than found by id.
   */
  @NonNull
  public final CardView marketModalContainer;

  @NonNull
  public final ImageView marketModalImage;

  @NonNull
  public final TextView marketModalSubtitle;

  @NonNull
  public final TextView marketModalTitle;

  private SpaceyMarketModalBinding(@NonNull CardView rootView, @NonNull View infoLayout,
      @NonNull B2WButton marketModalButton, @NonNull ImageView marketModalClose,
      @NonNull CardView marketModalContainer, @NonNull ImageView marketModalImage,
      @NonNull TextView marketModalSubtitle, @NonNull TextView marketModalTitle) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.marketModalButton = marketModalButton;
    this.marketModalClose = marketModalClose;
    this.marketModalContainer = marketModalContainer;
    this.marketModalImage = marketModalImage;
    this.marketModalSubtitle = marketModalSubtitle;
    this.marketModalTitle = marketModalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyMarketModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyMarketModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spacey_market_modal, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyMarketModalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Checked first, so an absent info_layout is reported ahead of any of the marketModal views.
    missingId: {
      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Each id must be present somewhere under the root; a lookup that finds nothing returns null
      // and ends binding at that point.
      id = R.id.marketModalButton;
      B2WButton marketModalButton = ViewBindings.findChildViewById(rootView, id);
      if (marketModalButton == null) {
        break missingId;
      }

      id = R.id.marketModalClose;
      ImageView marketModalClose = ViewBindings.findChildViewById(rootView, id);
      if (marketModalClose == null) {
        break missingId;
      }

      // Taken from the root between lookups and never breaks, so the missing-id path can only be
      // reached from one of the six lookups.
      CardView marketModalContainer = (CardView) rootView;

      id = R.id.marketModalImage;
      ImageView marketModalImage = ViewBindings.findChildViewById(rootView, id);
      if (marketModalImage == null) {
        break missingId;
      }

      id = R.id.marketModalSubtitle;
      TextView marketModalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (marketModalSubtitle == null) {
        break missingId;
      }

      id = R.id.marketModalTitle;
      TextView marketModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketModalTitle == null) {
        break missingId;
      }

      // Arguments follow the field order, with the root passed both as rootView and as
      // marketModalContainer.
      return new SpaceyMarketModalBinding((CardView) rootView, infoLayout, marketModalButton,
          marketModalClose, marketModalContainer, marketModalImage, marketModalSubtitle,
          marketModalTitle);
    }
    // The message uses the resource name. For example, when only the title is absent, the name
    // ends in id/marketModalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
