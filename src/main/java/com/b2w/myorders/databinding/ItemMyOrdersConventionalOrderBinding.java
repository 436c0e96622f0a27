/*
 * Binds the conventional order card: a CardView root holding eleven required children, namely two
 * badges, a more-items badge, title and descriptions, the product image, primary and secondary
 * buttons and two Guidelines. Callers use inflate, or bind on an existing root, and then set
 * content through the public fields. bind resolves the children one at a time in a fixed order and
 * stops at the first absent one, reporting its resource name, so the constructor only ever
 * receives a full set of views.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

import io.galvidor.red.REDButton;

public final class ItemMyOrdersConventionalOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badgeInternational;

  @NonNull
  public final TextView badgeUsed;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView moreItemsBadge;

  @NonNull
  public final REDButton primaryButton;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView secondaryDescription;

  /**
   * Guidelines only position other views, but they are still bound and required, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline textGuidelineHorizontal;

  @NonNull
  public final TextView title;

  private ItemMyOrdersConventionalOrderBinding(@NonNull CardView rootView,
      @NonNull TextView badgeInternational, @NonNull TextView badgeUsed,
      @NonNull TextView description, @NonNull TextView moreItemsBadge,
      @NonNull REDButton primaryButton, @NonNull AppCompatImageView productImage,
      @NonNull TextView secondaryButton, @NonNull TextView secondaryDescription,
      @NonNull Guideline textGuideline, @NonNull Guideline textGuidelineHorizontal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeInternational = badgeInternational;
    this.badgeUsed = badgeUsed;
    this.description = description;
    this.moreItemsBadge = moreItemsBadge;
    this.primaryButton = primaryButton;
    this.productImage = productImage;
    this.secondaryButton = secondaryButton;
    this.secondaryDescription = secondaryDescription;
    this.textGuideline = textGuideline;
    this.textGuidelineHorizontal = textGuidelineHorizontal;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned as CardView, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersConventionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersConventionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attachToRoot is false, inflate returns
    // the card itself, which the code then adds by hand. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_my_orders_conventional_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersConventionalOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for the error: when several ids are missing, the first one in
      // this sequence is the one reported.
      id = R.id.badge_international;
      TextView badgeInternational = ViewBindings.findChildViewById(rootView, id);
      if (badgeInternational == null) {
        break missingId;
      }

      id = R.id.badge_used;
      TextView badgeUsed = ViewBindings.findChildViewById(rootView, id);
      if (badgeUsed == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.more_items_badge;
      TextView moreItemsBadge = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsBadge == null) {
        break missingId;
      }

      id = R.id.primary_button;
      // The generic lookup returns whatever view carries this id. A view of another type fails
      // with ClassCastException at this assignment rather than with the missing-id error.
      REDButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.text_guideline;
      Guideline textGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline == null) {
        break missingId;
      }

      id = R.id.text_guideline_horizontal;
      Guideline textGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemMyOrdersConventionalOrderBinding((CardView) rootView,
          badgeInternational, badgeUsed, description, moreItemsBadge, primaryButton, productImage,
          secondaryButton, secondaryDescription, textGuideline, textGuidelineHorizontal, title);
    }
    // id still holds the failing lookup. For a layout lacking only title, every earlier lookup
    // succeeds and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
