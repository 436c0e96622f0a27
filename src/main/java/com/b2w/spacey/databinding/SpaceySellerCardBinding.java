/*
 * Wraps an inflated seller card layout whose root is a MaterialCardView and exposes its fourteen
 * child views as final fields, so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves every child by id in a
 * fixed order and only then builds the instance through the private constructor. A binding
 * therefore exists only when all children were found; otherwise bind throws before any object is
 * created. Fields are set once and never reassigned, so each binding stays tied to the views it
 * was built from.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.google.android.material.card.MaterialCardView;

import io.galvidor.red.REDButton;

public final class SpaceySellerCardBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable through getRoot; it is the same view that was
   * passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierTopContent;

  @NonNull
  public final REDButton btAboutStore;

  @NonNull
  public final REDButton btRatingDetails;

  @NonNull
  public final MaterialCardView cvSellerImage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivLoyaltyMedal;

  @NonNull
  public final ImageView ivNewSellerBadge;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final TextView tvLoyaltyText;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final View viewButtonSeparator;

  @NonNull
  public final View viewContainerSeparator;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private SpaceySellerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierTopContent, @NonNull REDButton btAboutStore,
      @NonNull REDButton btRatingDetails, @NonNull MaterialCardView cvSellerImage,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivLoyaltyMedal, @NonNull ImageView ivNewSellerBadge,
      @NonNull ImageView ivSeller, @NonNull TextView tvLoyaltyText,
      @NonNull TextView tvSellerAddress, @NonNull TextView tvSellerName,
      @NonNull View viewButtonSeparator, @NonNull View viewContainerSeparator) {
    this.rootView = rootView;
    this.barrierTopContent = barrierTopContent;
    this.btAboutStore = btAboutStore;
    this.btRatingDetails = btRatingDetails;
    this.cvSellerImage = cvSellerImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivLoyaltyMedal = ivLoyaltyMedal;
    this.ivNewSellerBadge = ivNewSellerBadge;
    this.ivSeller = ivSeller;
    this.tvLoyaltyText = tvLoyaltyText;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerName = tvSellerName;
    this.viewButtonSeparator = viewButtonSeparator;
    this.viewContainerSeparator = viewContainerSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SpaceySellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static SpaceySellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind receives the card itself; the parent still supplies layout params, and attachment
    // happens below through addView only when asked.
    View root = inflater.inflate(R.layout.spacey_seller_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException if
   * rootView is not a MaterialCardView.
   */
  @NonNull
  public static SpaceySellerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's resource id,
    // skipping the remaining lookups and the constructor; the success path returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // Lookup order decides which id is reported: if both bt_about_store and iv_seller are
      // absent, id is bt_about_store when the break happens, so only that name appears in the
      // message.
      id = R.id.barrier_top_content;
      Barrier barrierTopContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopContent == null) {
        break missingId;
      }

      id = R.id.bt_about_store;
      REDButton btAboutStore = ViewBindings.findChildViewById(rootView, id);
      if (btAboutStore == null) {
        break missingId;
      }

      id = R.id.bt_rating_details;
      REDButton btRatingDetails = ViewBindings.findChildViewById(rootView, id);
      if (btRatingDetails == null) {
        break missingId;
      }

      id = R.id.cv_seller_image;
      MaterialCardView cvSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSellerImage == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_medal;
      ImageView ivLoyaltyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyMedal == null) {
        break missingId;
      }

      id = R.id.iv_new_seller_badge;
      ImageView ivNewSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSellerBadge == null) {
        break missingId;
      }

      id = R.id.iv_seller;
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_text;
      TextView tvLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyText == null) {
        break missingId;
      }

      id = R.id.tv_seller_address;
      TextView tvSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAddress == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.view_button_separator;
      View viewButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSeparator == null) {
        break missingId;
      }

      id = R.id.view_container_separator;
      View viewContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is cast to
      // MaterialCardView here, after the lookups.
      return new SpaceySellerCardBinding((MaterialCardView) rootView, barrierTopContent,
          btAboutStore, btRatingDetails, cvSellerImage, guidelineLeft, guidelineRight,
          ivLoyaltyMedal, ivNewSellerBadge, ivSeller, tvLoyaltyText, tvSellerAddress, tvSellerName,
          viewButtonSeparator, viewContainerSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
