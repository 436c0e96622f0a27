/*
 * Binds the order-detail layout, fragment_my_orders_order_detail, to typed fields. inflate builds
 * the view tree and passes it to bind, which looks up nineteen required child views by id and
 * hands them to the private constructor. The error and loading placeholders are stored as bindings
 * of their included layouts, not as plain views. The root must be a NestedScrollView. If any child
 * is missing, binding stops with a NullPointerException that names that id, so the layout XML and
 * this class must change together.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.BankSlipInfoView;
import com.b2w.myorders.custom_view.CopyPixCard;
import com.b2w.myorders.custom_view.DeliveryInfoView;
import com.b2w.myorders.custom_view.TimelineView;
import com.b2w.uicomponents.databinding.ViewConnectionErrorBinding;

public final class FragmentMyOrdersOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is reached only through getRoot, so the
   * ViewBinding contract returns the typed root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView badgeInternational;

  @NonNull
  public final BankSlipInfoView bankSlipInfo;

  @NonNull
  public final CopyPixCard copyPixCard;

  @NonNull
  public final DeliveryInfoView deliveryInfo;

  @NonNull
  public final View deliveryInfoSectionDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Holds a binding for the included connection-error layout rather than its raw view, so callers
   * reach that layout's children through it.
   */
  @NonNull
  public final ViewConnectionErrorBinding errorPlaceholder;

  @NonNull
  public final LinearLayout firstButtonSection;

  @NonNull
  public final View headerBackground;

  /**
   * Holds a binding for the included loading layout rather than its raw view, built only after
   * that view was found under the root.
   */
  @NonNull
  public final LoadingMyOrdersOrderDetailBinding loadingPlaceholder;

  @NonNull
  public final ConstraintLayout orderDetail;

  @NonNull
  public final RecyclerView productsCarousel;

  @NonNull
  public final LinearLayout secondButtonSection;

  @NonNull
  public final TextView secondaryDescription;

  @NonNull
  public final TextView soldAndDeliveryBy;

  @NonNull
  public final View spacing;

  @NonNull
  public final TimelineView timeline;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * left null.
   */
  private FragmentMyOrdersOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView badgeInternational, @NonNull BankSlipInfoView bankSlipInfo,
      @NonNull CopyPixCard copyPixCard, @NonNull DeliveryInfoView deliveryInfo,
      @NonNull View deliveryInfoSectionDivider, @NonNull TextView description, @NonNull View divider,
      @NonNull View divider2, @NonNull ViewConnectionErrorBinding errorPlaceholder,
      @NonNull LinearLayout firstButtonSection, @NonNull View headerBackground,
      @NonNull LoadingMyOrdersOrderDetailBinding loadingPlaceholder,
      @NonNull ConstraintLayout orderDetail, @NonNull RecyclerView productsCarousel,
      @NonNull LinearLayout secondButtonSection, @NonNull TextView secondaryDescription,
      @NonNull TextView soldAndDeliveryBy, @NonNull View spacing, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.badgeInternational = badgeInternational;
    this.bankSlipInfo = bankSlipInfo;
    this.copyPixCard = copyPixCard;
    this.deliveryInfo = deliveryInfo;
    this.deliveryInfoSectionDivider = deliveryInfoSectionDivider;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.errorPlaceholder = errorPlaceholder;
    this.firstButtonSection = firstButtonSection;
    this.headerBackground = headerBackground;
    this.loadingPlaceholder = loadingPlaceholder;
    this.orderDetail = orderDetail;
    this.productsCarousel = productsCarousel;
    this.secondButtonSection = secondButtonSection;
    this.secondaryDescription = secondaryDescription;
    this.soldAndDeliveryBy = soldAndDeliveryBy;
    this.spacing = spacing;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent. A given parent still supplies layout params. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_orders_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups used for a view tree inflated elsewhere. A missing child throws even
    // after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it on that id,
    // which the code after the block turns into the error message.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw. Lookups
    // run in this order and stop at the first missing view. If description is absent, for example,
    // the message names description and divider and later ids are never searched.
    missingId: {
      id = R.id.badge_international;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has this id. The type comes from the local variable, so a view of another class fails
      // with a ClassCastException instead of null.
      TextView badgeInternational = ViewBindings.findChildViewById(rootView, id);
      if (badgeInternational == null) {
        break missingId;
      }

      id = R.id.bank_slip_info;
      BankSlipInfoView bankSlipInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankSlipInfo == null) {
        break missingId;
      }

      id = R.id.copy_pix_card;
      CopyPixCard copyPixCard = ViewBindings.findChildViewById(rootView, id);
      if (copyPixCard == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      DeliveryInfoView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.delivery_info_section_divider;
      View deliveryInfoSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoSectionDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.error_placeholder;
      // Looked up as a plain View so the null check runs before the included layout's binding is
      // built from it.
      View errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }
      // Wraps the included layout's root. This runs only after the null check, so it never
      // receives null.
      ViewConnectionErrorBinding binding_errorPlaceholder = ViewConnectionErrorBinding.bind(errorPlaceholder);

      id = R.id.first_button_section;
      LinearLayout firstButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonSection == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.loading_placeholder;
      View loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }
      // Same pattern as the error placeholder: find the include's root, check it, then wrap it in
      // its own binding.
      LoadingMyOrdersOrderDetailBinding binding_loadingPlaceholder = LoadingMyOrdersOrderDetailBinding.bind(loadingPlaceholder);

      id = R.id.order_detail;
      ConstraintLayout orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.products_carousel;
      RecyclerView productsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productsCarousel == null) {
        break missingId;
      }

      id = R.id.second_button_section;
      LinearLayout secondButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonSection == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.sold_and_delivery_by;
      TextView soldAndDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (soldAndDeliveryBy == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Assumes the layout's root element is a NestedScrollView. Any other root type throws
      // ClassCastException here.
      return new FragmentMyOrdersOrderDetailBinding((NestedScrollView) rootView, badgeInternational,
          bankSlipInfo, copyPixCard, deliveryInfo, deliveryInfoSectionDivider, description, divider,
          divider2, binding_errorPlaceholder, firstButtonSection, headerBackground,
          binding_loadingPlaceholder, orderDetail, productsCarousel, secondButtonSection,
          secondaryDescription, soldAndDeliveryBy, spacing, timeline);
    }
    // getResourceName gives the package:type/entry name for the failed id, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of this @NonNull factory never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
