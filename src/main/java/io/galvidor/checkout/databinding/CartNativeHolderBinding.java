/*
 * Holds typed references to the views of the cart_native_holder layout so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind called directly on a root that is already inflated. bind
 * resolves each required child by resource id in a fixed order and builds the object only when all
 * are found; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and every reference is final after construction, so the binding stays tied to
 * that one view tree.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.NumberPicker;
import com.b2w.uicomponents.expandedlist.ExpandedListComponent;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

/**
 * The constructor is private, so instances exist only through bind, which supplies a non-null view
 * for every field below.
 */
public final class CartNativeHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cartAlertsContainer;

  @NonNull
  public final ExpandedListComponent cartExpandedInsuranceService;

  @NonNull
  public final ImageView cartFavorite;

  @NonNull
  public final AppCompatTextView cartFreight;

  @NonNull
  public final ImageView cartNativeImage;

  @NonNull
  public final AppCompatTextView cartNativePrice;

  @NonNull
  public final AppCompatTextView cartNativePriceWithProgressiveDiscount;

  @NonNull
  public final AppCompatTextView cartNativePriceWithoutDiscount;

  @NonNull
  public final ProgressBar cartNativeUpdateLoading;

  @NonNull
  public final View cartNativeViewRippleContainer;

  @NonNull
  public final NumberPicker cartNumberPicker;

  @NonNull
  public final RecyclerView cartServicesRefitContainer;

  @NonNull
  public final AppCompatTextView productNameCartNative;

  @NonNull
  public final AppCompatTextView productSkuCartNative;

  @NonNull
  public final AppCompatTextView productSoldbyCartNative;

  @NonNull
  public final REDButton removeCartNativeItem;

  /**
   * A Barrier is a constraint helper rather than visible content, but it is looked up by id like
   * the others, so the layout must contain it too.
   */
  @NonNull
  public final Barrier topViewsBarrier;

  /**
   * Only assigns and performs no checks; it relies on bind to pass non-null views taken from the
   * same tree.
   */
  private CartNativeHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cartAlertsContainer, @NonNull ExpandedListComponent cartExpandedInsuranceService,
      @NonNull ImageView cartFavorite, @NonNull AppCompatTextView cartFreight,
      @NonNull ImageView cartNativeImage, @NonNull AppCompatTextView cartNativePrice,
      @NonNull AppCompatTextView cartNativePriceWithProgressiveDiscount,
      @NonNull AppCompatTextView cartNativePriceWithoutDiscount,
      @NonNull ProgressBar cartNativeUpdateLoading, @NonNull View cartNativeViewRippleContainer,
      @NonNull NumberPicker cartNumberPicker, @NonNull RecyclerView cartServicesRefitContainer,
      @NonNull AppCompatTextView productNameCartNative,
      @NonNull AppCompatTextView productSkuCartNative,
      @NonNull AppCompatTextView productSoldbyCartNative,
      @NonNull REDButton removeCartNativeItem, @NonNull Barrier topViewsBarrier) {
    this.rootView = rootView;
    this.cartAlertsContainer = cartAlertsContainer;
    this.cartExpandedInsuranceService = cartExpandedInsuranceService;
    this.cartFavorite = cartFavorite;
    this.cartFreight = cartFreight;
    this.cartNativeImage = cartNativeImage;
    this.cartNativePrice = cartNativePrice;
    this.cartNativePriceWithProgressiveDiscount = cartNativePriceWithProgressiveDiscount;
    this.cartNativePriceWithoutDiscount = cartNativePriceWithoutDiscount;
    this.cartNativeUpdateLoading = cartNativeUpdateLoading;
    this.cartNativeViewRippleContainer = cartNativeViewRippleContainer;
    this.cartNumberPicker = cartNumberPicker;
    this.cartServicesRefitContainer = cartServicesRefitContainer;
    this.productNameCartNative = productNameCartNative;
    this.productSkuCartNative = productSkuCartNative;
    this.productSoldbyCartNative = productSoldbyCartNative;
    this.removeCartNativeItem = removeCartNativeItem;
    this.topViewsBarrier = topViewsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartNativeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, so this
    // overload suits callers that add the view and set its layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartNativeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is set to false here and done explicitly below, so one path serves both attach
    // choices.
    View root = inflater.inflate(R.layout.cart_native_holder, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still raises an exception even though the
    // view may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static CartNativeHolderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed and
    // the message below can name it.
    int id;
    // Any missing view breaks out of this labeled block to the shared error path instead of
    // repeating the throw after every lookup; a normal exit happens only through the return at its
    // end.
    missingId: {
      id = R.id.cart_alerts_container;
      // The result type comes from the declared local, so if the id belongs to a view of another
      // class, the assignment throws ClassCastException instead of taking the null path.
      CardView cartAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartAlertsContainer == null) {
        break missingId;
      }

      id = R.id.cart_expanded_insurance_service;
      ExpandedListComponent cartExpandedInsuranceService = ViewBindings.findChildViewById(rootView, id);
      if (cartExpandedInsuranceService == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first absent id is reported: if cart_favorite
      // and cart_freight were both gone, the message would name cart_favorite.
      id = R.id.cart_favorite;
      ImageView cartFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cartFavorite == null) {
        break missingId;
      }

      id = R.id.cart_freight;
      AppCompatTextView cartFreight = ViewBindings.findChildViewById(rootView, id);
      if (cartFreight == null) {
        break missingId;
      }

      id = R.id.cart_native_image;
      ImageView cartNativeImage = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeImage == null) {
        break missingId;
      }

      id = R.id.cart_native_price;
      AppCompatTextView cartNativePrice = ViewBindings.findChildViewById(rootView, id);
      if (cartNativePrice == null) {
        break missingId;
      }

      id = R.id.cart_native_price_with_progressive_discount;
      AppCompatTextView cartNativePriceWithProgressiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cartNativePriceWithProgressiveDiscount == null) {
        break missingId;
      }

      id = R.id.cart_native_price_without_discount;
      AppCompatTextView cartNativePriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cartNativePriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.cart_native_update_loading;
      ProgressBar cartNativeUpdateLoading = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeUpdateLoading == null) {
        break missingId;
      }

      id = R.id.cart_native_view_ripple_container;
      View cartNativeViewRippleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeViewRippleContainer == null) {
        break missingId;
      }

      id = R.id.cart_number_picker;
      NumberPicker cartNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (cartNumberPicker == null) {
        break missingId;
      }

      id = R.id.cart_services_refit_container;
      RecyclerView cartServicesRefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartServicesRefitContainer == null) {
        break missingId;
      }

      id = R.id.product_name_cart_native;
      AppCompatTextView productNameCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productNameCartNative == null) {
        break missingId;
      }

      id = R.id.product_sku_cart_native;
      AppCompatTextView productSkuCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productSkuCartNative == null) {
        break missingId;
      }

      id = R.id.product_soldby_cart_native;
      AppCompatTextView productSoldbyCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productSoldbyCartNative == null) {
        break missingId;
      }

      id = R.id.remove_cart_native_item;
      REDButton removeCartNativeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeCartNativeItem == null) {
        break missingId;
      }

      id = R.id.top_views_barrier;
      Barrier topViewsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topViewsBarrier == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CartNativeHolderBinding((ConstraintLayout) rootView, cartAlertsContainer,
          cartExpandedInsuranceService, cartFavorite, cartFreight, cartNativeImage,
          cartNativePrice, cartNativePriceWithProgressiveDiscount, cartNativePriceWithoutDiscount,
          cartNativeUpdateLoading, cartNativeViewRippleContainer, cartNumberPicker,
          cartServicesRefitContainer, productNameCartNative, productSkuCartNative,
          productSoldbyCartNative, removeCartNativeItem, topViewsBarrier);
    }
    // getResourceName gives the qualified package:type/entry form, so the message identifies the
    // layout id by name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so the layout and this class must agree
    // on every required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
