/*
 * Binds the holder_buy_with_recommendation layout: a ConstraintLayout root plus seventeen child
 * views. They include a B2WButton, two CheckBoxes, two inner ConstraintLayouts, two B2WRatingBars,
 * three ImageViews and seven TextViews, held as final public fields. Views prefixed first and
 * second form two parallel sets of a check box, click area, image, name, price and rating. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all seventeen ids in
 * a fixed order, constructs the binding only if every one is found, and otherwise throws a
 * NullPointerException naming the first id that came back null.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.basic.B2WButton;

public final class HolderBuyWithRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton buyWithButton;

  @NonNull
  public final CheckBox firstProductCheckBox;

  @NonNull
  public final ConstraintLayout firstProductClickArea;

  @NonNull
  public final ImageView firstProductImage;

  @NonNull
  public final TextView firstProductName;

  @NonNull
  public final TextView firstProductPrice;

  @NonNull
  public final B2WRatingBar firstProductRating;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final TextView noProductsAdd;

  @NonNull
  public final CheckBox secondProductCheckBox;

  @NonNull
  public final ConstraintLayout secondProductClickArea;

  @NonNull
  public final ImageView secondProductImage;

  @NonNull
  public final TextView secondProductName;

  @NonNull
  public final TextView secondProductPrice;

  @NonNull
  public final B2WRatingBar secondProductRating;

  @NonNull
  public final TextView totalProductsAdd;

  @NonNull
  public final TextView totalProductsPrice;

  /**
   * Private and reached only from bind, which passes only views it has already null-checked.
   * Argument order must match the field order here, because many parameters share a type and a
   * swap would still compile.
   */
  private HolderBuyWithRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton buyWithButton, @NonNull CheckBox firstProductCheckBox,
      @NonNull ConstraintLayout firstProductClickArea, @NonNull ImageView firstProductImage,
      @NonNull TextView firstProductName, @NonNull TextView firstProductPrice,
      @NonNull B2WRatingBar firstProductRating, @NonNull ImageView icPlus,
      @NonNull TextView noProductsAdd, @NonNull CheckBox secondProductCheckBox,
      @NonNull ConstraintLayout secondProductClickArea, @NonNull ImageView secondProductImage,
      @NonNull TextView secondProductName, @NonNull TextView secondProductPrice,
      @NonNull B2WRatingBar secondProductRating, @NonNull TextView totalProductsAdd,
      @NonNull TextView totalProductsPrice) {
    this.rootView = rootView;
    this.buyWithButton = buyWithButton;
    this.firstProductCheckBox = firstProductCheckBox;
    this.firstProductClickArea = firstProductClickArea;
    this.firstProductImage = firstProductImage;
    this.firstProductName = firstProductName;
    this.firstProductPrice = firstProductPrice;
    this.firstProductRating = firstProductRating;
    this.icPlus = icPlus;
    this.noProductsAdd = noProductsAdd;
    this.secondProductCheckBox = secondProductCheckBox;
    this.secondProductClickArea = secondProductClickArea;
    this.secondProductImage = secondProductImage;
    this.secondProductName = secondProductName;
    this.secondProductPrice = secondProductPrice;
    this.secondProductRating = secondProductRating;
    this.totalProductsAdd = totalProductsAdd;
    this.totalProductsPrice = totalProductsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyWithRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyWithRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's own root comes back for bind. When attaching
    // is requested, it happens below through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_buy_with_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyWithRecommendationBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in the order listed. Any null breaks out before the constructor,
    // so a later view is never searched once an earlier one is missing.
    missingId: {
      id = R.id.buy_with_button;
      // findChildViewById is generic, so B2WButton is the cast target taken from this declaration.
      // A view with this id of another class throws ClassCastException rather than returning null.
      B2WButton buyWithButton = ViewBindings.findChildViewById(rootView, id);
      if (buyWithButton == null) {
        break missingId;
      }

      id = R.id.first_product_check_box;
      CheckBox firstProductCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstProductCheckBox == null) {
        break missingId;
      }

      id = R.id.first_product_click_area;
      // The click area is looked up among the root's descendants, so it is a ConstraintLayout
      // distinct from rootView.
      ConstraintLayout firstProductClickArea = ViewBindings.findChildViewById(rootView, id);
      if (firstProductClickArea == null) {
        break missingId;
      }

      id = R.id.first_product_image;
      ImageView firstProductImage = ViewBindings.findChildViewById(rootView, id);
      if (firstProductImage == null) {
        break missingId;
      }

      id = R.id.first_product_name;
      TextView firstProductName = ViewBindings.findChildViewById(rootView, id);
      if (firstProductName == null) {
        break missingId;
      }

      id = R.id.first_product_price;
      TextView firstProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstProductPrice == null) {
        break missingId;
      }

      id = R.id.first_product_rating;
      // The rating view is resolved and cast like the others; B2WRatingBar must be the exact class
      // or a supertype of the view inflated under this id.
      B2WRatingBar firstProductRating = ViewBindings.findChildViewById(rootView, id);
      if (firstProductRating == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.no_products_add;
      TextView noProductsAdd = ViewBindings.findChildViewById(rootView, id);
      if (noProductsAdd == null) {
        break missingId;
      }

      // The second product's views are looked up in the same order as the first product's.
      id = R.id.second_product_check_box;
      CheckBox secondProductCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondProductCheckBox == null) {
        break missingId;
      }

      id = R.id.second_product_click_area;
      ConstraintLayout secondProductClickArea = ViewBindings.findChildViewById(rootView, id);
      if (secondProductClickArea == null) {
        break missingId;
      }

      id = R.id.second_product_image;
      ImageView secondProductImage = ViewBindings.findChildViewById(rootView, id);
      if (secondProductImage == null) {
        break missingId;
      }

      id = R.id.second_product_name;
      TextView secondProductName = ViewBindings.findChildViewById(rootView, id);
      if (secondProductName == null) {
        break missingId;
      }

      id = R.id.second_product_price;
      TextView secondProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondProductPrice == null) {
        break missingId;
      }

      id = R.id.second_product_rating;
      B2WRatingBar secondProductRating = ViewBindings.findChildViewById(rootView, id);
      if (secondProductRating == null) {
        break missingId;
      }

      id = R.id.total_products_add;
      TextView totalProductsAdd = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsAdd == null) {
        break missingId;
      }

      id = R.id.total_products_price;
      TextView totalProductsPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Argument order here
      // must line up with the constructor parameters, since several neighbouring arguments have
      // the same type.
      return new HolderBuyWithRecommendationBinding((ConstraintLayout) rootView, buyWithButton,
          firstProductCheckBox, firstProductClickArea, firstProductImage, firstProductName,
          firstProductPrice, firstProductRating, icPlus, noProductsAdd, secondProductCheckBox,
          secondProductClickArea, secondProductImage, secondProductName, secondProductPrice,
          secondProductRating, totalProductsAdd, totalProductsPrice);
    }
    // id holds the lookup that failed. For example, if everything through ic_plus exists but
    // no_products_add does not, the message names no_products_add and the eight lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
