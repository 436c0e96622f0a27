/*
 * Binds the loading_my_orders_order_detail layout, a NestedScrollView whose children are
 * placeholder blocks: a header background, a timeline, a product carousel, dividers and two button
 * sections. The inflate overloads produce the root and bind resolves all eleven children by id, so
 * a successfully returned instance has no null field. An absent child stops binding with a
 * NullPointerException naming that id. Otherwise the caller keeps the binding and uses the fields
 * directly.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class LoadingMyOrdersOrderDetailBinding implements ViewBinding {
  /**
   * The scroll container at the layout's root. bind casts to NestedScrollView, so changing the
   * layout's root element to another type breaks binding with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View loadingDescription;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final View loadingDivider2;

  @NonNull
  public final LinearLayout loadingFirstButtonSection;

  @NonNull
  public final View loadingHeaderBackground;

  /**
   * Kept as ConstraintLayout, and loadingTimeline as FrameLayout, so layout-specific methods are
   * usable without casting. The other placeholders are exposed only as View.
   */
  @NonNull
  public final ConstraintLayout loadingOrderDetail;

  @NonNull
  public final View loadingProductsCarousel;

  @NonNull
  public final LinearLayout loadingSecondButtonSection;

  @NonNull
  public final View loadingSoldDeliveryBy;

  @NonNull
  public final View loadingSpacing;

  @NonNull
  public final FrameLayout loadingTimeline;

  /**
   * Only bind calls this, after checking each argument for null. The arguments are positional and
   * eight of them are plain View, so bind's argument order must stay in step with this list to
   * keep each field on the right view.
   */
  private LoadingMyOrdersOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View loadingDescription, @NonNull View loadingDivider, @NonNull View loadingDivider2,
      @NonNull LinearLayout loadingFirstButtonSection, @NonNull View loadingHeaderBackground,
      @NonNull ConstraintLayout loadingOrderDetail, @NonNull View loadingProductsCarousel,
      @NonNull LinearLayout loadingSecondButtonSection, @NonNull View loadingSoldDeliveryBy,
      @NonNull View loadingSpacing, @NonNull FrameLayout loadingTimeline) {
    this.rootView = rootView;
    this.loadingDescription = loadingDescription;
    this.loadingDivider = loadingDivider;
    this.loadingDivider2 = loadingDivider2;
    this.loadingFirstButtonSection = loadingFirstButtonSection;
    this.loadingHeaderBackground = loadingHeaderBackground;
    this.loadingOrderDetail = loadingOrderDetail;
    this.loadingProductsCarousel = loadingProductsCarousel;
    this.loadingSecondButtonSection = loadingSecondButtonSection;
    this.loadingSoldDeliveryBy = loadingSoldDeliveryBy;
    this.loadingSpacing = loadingSpacing;
    this.loadingTimeline = loadingTimeline;
  }

  /**
   * Returns the NestedScrollView itself, typed narrower than ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the NestedScrollView rather than parent.
    // Attaching is then done by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_my_orders_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still set to that lookup. The order,
    // loading_description first and loading_timeline last, decides which id is reported when more
    // than one is absent. For example, with loading_divider2 and loading_spacing both gone,
    // loading_divider2 is named.
    missingId: {
      id = R.id.loading_description;
      View loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.loading_divider;
      View loadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider == null) {
        break missingId;
      }

      id = R.id.loading_divider2;
      View loadingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider2 == null) {
        break missingId;
      }

      id = R.id.loading_first_button_section;
      LinearLayout loadingFirstButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirstButtonSection == null) {
        break missingId;
      }

      id = R.id.loading_header_background;
      View loadingHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeaderBackground == null) {
        break missingId;
      }

      id = R.id.loading_order_detail;
      ConstraintLayout loadingOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrderDetail == null) {
        break missingId;
      }

      id = R.id.loading_products_carousel;
      View loadingProductsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (loadingProductsCarousel == null) {
        break missingId;
      }

      id = R.id.loading_second_button_section;
      LinearLayout loadingSecondButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSecondButtonSection == null) {
        break missingId;
      }

      id = R.id.loading_sold_delivery_by;
      View loadingSoldDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (loadingSoldDeliveryBy == null) {
        break missingId;
      }

      id = R.id.loading_spacing;
      View loadingSpacing = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpacing == null) {
        break missingId;
      }

      id = R.id.loading_timeline;
      FrameLayout loadingTimeline = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimeline == null) {
        break missingId;
      }

      return new LoadingMyOrdersOrderDetailBinding((NestedScrollView) rootView,
          loadingDescription, loadingDivider, loadingDivider2, loadingFirstButtonSection,
          loadingHeaderBackground, loadingOrderDetail, loadingProductsCarousel,
          loadingSecondButtonSection, loadingSoldDeliveryBy, loadingSpacing, loadingTimeline);
    }
    // Turns the failing id into its resource name, such as a string ending in id/loading_timeline,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
