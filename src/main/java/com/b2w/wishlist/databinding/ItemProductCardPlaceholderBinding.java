/*
 * Gives typed access to the views of the item_product_card_placeholder layout, whose root is a
 * FrameLayout. inflate builds the tree and hands it to bind. bind finds ten required children by
 * id in a fixed order and fails on the first one that is absent. Apart from container, every child
 * is exposed as a plain View, so callers must cast before using any widget-specific method.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.wishlist.R;

public final class ItemProductCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant of the root found by id, not the root itself. The root stays reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, like the fields below it. The binding itself makes no assumption about
   * which widget class the layout uses for them.
   */
  @NonNull
  public final View image;

  @NonNull
  public final View installmentText;

  @NonNull
  public final View priceHeadline;

  @NonNull
  public final View priceTo;

  @NonNull
  public final View primeBadge;

  @NonNull
  public final View primeOfferIncludedBadge;

  @NonNull
  public final View productName;

  @NonNull
  public final View ratingBar;

  @NonNull
  public final View ratingCount;

  /**
   * Private, so bind is the only way to get an instance. Every field is non-null once bind
   * returns.
   */
  private ItemProductCardPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image, @NonNull View installmentText,
      @NonNull View priceHeadline, @NonNull View priceTo, @NonNull View primeBadge,
      @NonNull View primeOfferIncludedBadge, @NonNull View productName, @NonNull View ratingBar,
      @NonNull View ratingCount) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.installmentText = installmentText;
    this.priceHeadline = priceHeadline;
    this.priceTo = priceTo;
    this.primeBadge = primeBadge;
    this.primeOfferIncludedBadge = primeOfferIncludedBadge;
    this.productName = productName;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemProductCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_product_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, or the cast in the constructor call throws
   * ClassCastException. That check only happens after all ten lookups have succeeded.
   */
  @NonNull
  public static ItemProductCardPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, and id is updated before each one. If both image and
      // installment_text were absent, the error would name image, since the search stops at the
      // first gap.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.installment_text;
      View installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.price_headline;
      View priceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (priceHeadline == null) {
        break missingId;
      }

      id = R.id.price_to;
      View priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.prime_badge;
      View primeBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeBadge == null) {
        break missingId;
      }

      id = R.id.prime_offer_included_badge;
      View primeOfferIncludedBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeOfferIncludedBadge == null) {
        break missingId;
      }

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      View ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      return new ItemProductCardPlaceholderBinding((FrameLayout) rootView, container, image,
          installmentText, priceHeadline, priceTo, primeBadge, primeOfferIncludedBadge,
          productName, ratingBar, ratingCount);
    }
    // Resolves the id to its resource name for the message. An id the resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
