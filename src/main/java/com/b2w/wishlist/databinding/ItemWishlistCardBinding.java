/*
 * Gives typed access to the views of the item_wishlist_card layout, whose root is a CardView.
 * inflate builds the tree and passes it to bind. bind looks up each required child by id, in
 * order, and fails on the first absent one with a NullPointerException naming its resource. One
 * child, empty_wishlist, is not exposed as a view: bind wraps it in its own
 * ActivityEmptyWishlistBinding, so callers reach that section's views through a nested binding.
 * The root appears twice, as rootView and as wishlistCardWrapper.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.wishlist.R;

public final class ItemWishlistCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as wishlistCardWrapper, because bind fills both
   * from the one cast of the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * One of six CardView fields numbered 1 to 6. Each pairs by number with an image field below,
   * and each is looked up by its own id, so any single missing one fails the bind.
   */
  @NonNull
  public final CardView cardImage1;

  @NonNull
  public final CardView cardImage2;

  @NonNull
  public final CardView cardImage3;

  @NonNull
  public final CardView cardImage4;

  @NonNull
  public final CardView cardImage5;

  @NonNull
  public final CardView cardImage6;

  /**
   * Holds a nested binding, not a view. It is built by ActivityEmptyWishlistBinding.bind on the
   * view found under the empty_wishlist id. Its root is reachable through its own getRoot.
   */
  @NonNull
  public final ActivityEmptyWishlistBinding emptyWishlist;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final AppCompatImageView image6;

  @NonNull
  public final ConstraintLayout wishlistCard;

  /**
   * bind does not look this up by id. It is the root cast to CardView, so it is identical to
   * rootView.
   */
  @NonNull
  public final CardView wishlistCardWrapper;

  @NonNull
  public final ImageView wishlistMoreOptions;

  @NonNull
  public final TextView wishlistName;

  @NonNull
  public final ConstraintLayout wishlistProductGridBottom;

  @NonNull
  public final ConstraintLayout wishlistProductGridTop;

  @NonNull
  public final TextView wishlistTotalItems;

  /**
   * Private and called only from bind after every lookup has succeeded, so all twenty-two fields
   * are non-null.
   */
  private ItemWishlistCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull CardView cardImage1,
      @NonNull CardView cardImage2, @NonNull CardView cardImage3, @NonNull CardView cardImage4,
      @NonNull CardView cardImage5, @NonNull CardView cardImage6,
      @NonNull ActivityEmptyWishlistBinding emptyWishlist, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5,
      @NonNull AppCompatImageView image6, @NonNull ConstraintLayout wishlistCard,
      @NonNull CardView wishlistCardWrapper, @NonNull ImageView wishlistMoreOptions,
      @NonNull TextView wishlistName, @NonNull ConstraintLayout wishlistProductGridBottom,
      @NonNull ConstraintLayout wishlistProductGridTop, @NonNull TextView wishlistTotalItems) {
    this.rootView = rootView;
    this.background = background;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardImage3 = cardImage3;
    this.cardImage4 = cardImage4;
    this.cardImage5 = cardImage5;
    this.cardImage6 = cardImage6;
    this.emptyWishlist = emptyWishlist;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.wishlistCard = wishlistCard;
    this.wishlistCardWrapper = wishlistCardWrapper;
    this.wishlistMoreOptions = wishlistMoreOptions;
    this.wishlistName = wishlistName;
    this.wishlistProductGridBottom = wishlistProductGridBottom;
    this.wishlistProductGridTop = wishlistProductGridTop;
    this.wishlistTotalItems = wishlistTotalItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemWishlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params. The explicit addView below does the
    // attaching, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_wishlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView, checked by the casts for wishlistCardWrapper and
   * for the constructor call. A view of another type throws ClassCastException, not the missing-id
   * exception.
   */
  @NonNull
  public static ItemWishlistCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first absent view. If
      // card_image3 were missing, card_image4 onward would never be searched.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card_image1;
      CardView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.card_image2;
      CardView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.card_image3;
      CardView cardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage3 == null) {
        break missingId;
      }

      id = R.id.card_image4;
      CardView cardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage4 == null) {
        break missingId;
      }

      id = R.id.card_image5;
      CardView cardImage5 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage5 == null) {
        break missingId;
      }

      id = R.id.card_image6;
      CardView cardImage6 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage6 == null) {
        break missingId;
      }

      id = R.id.empty_wishlist;
      View emptyWishlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishlist == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind. Anything that call throws, such
      // as a missing view inside that section, propagates out of this method uncaught. If that
      // happens, it is not reported through this method's missing-id path.
      ActivityEmptyWishlistBinding binding_emptyWishlist = ActivityEmptyWishlistBinding.bind(emptyWishlist);

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.wishlist_card;
      ConstraintLayout wishlistCard = ViewBindings.findChildViewById(rootView, id);
      if (wishlistCard == null) {
        break missingId;
      }

      // Not a lookup. The root fills wishlistCardWrapper, and id still holds wishlist_card's
      // value, which no break can reach before the next assignment.
      CardView wishlistCardWrapper = (CardView) rootView;

      id = R.id.wishlist_more_options;
      ImageView wishlistMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (wishlistMoreOptions == null) {
        break missingId;
      }

      id = R.id.wishlist_name;
      TextView wishlistName = ViewBindings.findChildViewById(rootView, id);
      if (wishlistName == null) {
        break missingId;
      }

      id = R.id.wishlist_product_grid_bottom;
      ConstraintLayout wishlistProductGridBottom = ViewBindings.findChildViewById(rootView, id);
      if (wishlistProductGridBottom == null) {
        break missingId;
      }

      id = R.id.wishlist_product_grid_top;
      ConstraintLayout wishlistProductGridTop = ViewBindings.findChildViewById(rootView, id);
      if (wishlistProductGridTop == null) {
        break missingId;
      }

      id = R.id.wishlist_total_items;
      TextView wishlistTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (wishlistTotalItems == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as wishlistCardWrapper. emptyWishlist receives
      // the nested binding, not the raw view.
      return new ItemWishlistCardBinding((CardView) rootView, background, cardImage1, cardImage2,
          cardImage3, cardImage4, cardImage5, cardImage6, binding_emptyWishlist, image1, image2,
          image3, image4, image5, image6, wishlistCard, wishlistCardWrapper, wishlistMoreOptions,
          wishlistName, wishlistProductGridBottom, wishlistProductGridTop, wishlistTotalItems);
    }
    // Converts the numeric id to its full resource name for the message. An unknown id raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
