/*
 * Holds typed references to the views of the product screen layout, which include three nested
 * layouts exposed as their own bindings. Both inflate overloads create the tree and delegate to
 * bind. bind checks each required child in a fixed order and throws on the first one that is
 * absent, naming its id. One field, llProductFragmentRoot, is not looked up at all. It is the root
 * view itself, so it and getRoot refer to the same FrameLayout.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentProductScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cardFloatingActionInfo;

  @NonNull
  public final AppCompatTextView cardFloatingActionMessage;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EpoxyRecyclerView epoxyProductFragment;

  @NonNull
  public final GenericErrorView genericErrorPlaceholderPdp;

  /**
   * The same object as rootView. It is taken directly from the argument of bind, so it needs no id
   * lookup and can never be the cause of a missing-view error.
   */
  @NonNull
  public final FrameLayout llProductFragmentRoot;

  @NonNull
  public final FrameLayout loadingSku;

  @NonNull
  public final CardView paidTrafficBanner;

  @NonNull
  public final FrameLayout shimmerLoading;

  /**
   * A binding for the nested loading layout found under sl_product_loading, exposing that layout's
   * children.
   */
  @NonNull
  public final LoadingFragmentProductBinding slProductLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding for the nested SKU error layout found under view_error_sku.
   */
  @NonNull
  public final ViewSkuLinkErrorBinding viewErrorSku;

  /**
   * A binding for the nested max-quantity layout found under view_max_quantity.
   */
  @NonNull
  public final ViewMaxQuantityBinding viewMaxQuantity;

  private FragmentProductScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cardFloatingActionInfo,
      @NonNull AppCompatTextView cardFloatingActionMessage, @NonNull ConstraintLayout drawerLayout,
      @NonNull EpoxyRecyclerView epoxyProductFragment,
      @NonNull GenericErrorView genericErrorPlaceholderPdp,
      @NonNull FrameLayout llProductFragmentRoot, @NonNull FrameLayout loadingSku,
      @NonNull CardView paidTrafficBanner, @NonNull FrameLayout shimmerLoading,
      @NonNull LoadingFragmentProductBinding slProductLoading, @NonNull Toolbar toolbar,
      @NonNull ViewSkuLinkErrorBinding viewErrorSku,
      @NonNull ViewMaxQuantityBinding viewMaxQuantity) {
    this.rootView = rootView;
    this.cardFloatingActionInfo = cardFloatingActionInfo;
    this.cardFloatingActionMessage = cardFloatingActionMessage;
    this.drawerLayout = drawerLayout;
    this.epoxyProductFragment = epoxyProductFragment;
    this.genericErrorPlaceholderPdp = genericErrorPlaceholderPdp;
    this.llProductFragmentRoot = llProductFragmentRoot;
    this.loadingSku = loadingSku;
    this.paidTrafficBanner = paidTrafficBanner;
    this.shimmerLoading = shimmerLoading;
    this.slProductLoading = slProductLoading;
    this.toolbar = toolbar;
    this.viewErrorSku = viewErrorSku;
    this.viewMaxQuantity = viewMaxQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below, and that
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_product_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The id variable is overwritten before every lookup, so at a break it always holds the id of
    // the child that failed.
    missingId: {
      id = R.id.card_floating_action_info;
      AppCompatTextView cardFloatingActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardFloatingActionInfo == null) {
        break missingId;
      }

      id = R.id.card_floating_action_message;
      AppCompatTextView cardFloatingActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardFloatingActionMessage == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      ConstraintLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.epoxy_product_fragment;
      EpoxyRecyclerView epoxyProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (epoxyProductFragment == null) {
        break missingId;
      }

      id = R.id.generic_error_placeholder_pdp;
      GenericErrorView genericErrorPlaceholderPdp = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorPlaceholderPdp == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups. If the root is not a FrameLayout, the
      // method fails with ClassCastException even when later children are missing.
      // ViewBindings.findChildViewById only searches the children of the root, which is why the
      // root is taken from the argument instead of being looked up.
      FrameLayout llProductFragmentRoot = (FrameLayout) rootView;

      id = R.id.loading_sku;
      FrameLayout loadingSku = ViewBindings.findChildViewById(rootView, id);
      if (loadingSku == null) {
        break missingId;
      }

      id = R.id.paid_traffic_banner;
      CardView paidTrafficBanner = ViewBindings.findChildViewById(rootView, id);
      if (paidTrafficBanner == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      FrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.sl_product_loading;
      View slProductLoading = ViewBindings.findChildViewById(rootView, id);
      if (slProductLoading == null) {
        break missingId;
      }
      // The nested bind may itself throw for a missing inner child, which stops this method before
      // the toolbar and the later lookups are tried.
      LoadingFragmentProductBinding binding_slProductLoading = LoadingFragmentProductBinding.bind(slProductLoading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_error_sku;
      View viewErrorSku = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorSku == null) {
        break missingId;
      }
      // Same as above: a failure inside the nested SKU error layout surfaces from that layout's
      // bind, with that layout's missing id in the message.
      ViewSkuLinkErrorBinding binding_viewErrorSku = ViewSkuLinkErrorBinding.bind(viewErrorSku);

      id = R.id.view_max_quantity;
      View viewMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxQuantity == null) {
        break missingId;
      }
      // The last nested bind; once it succeeds, every constructor argument is known to be
      // non-null.
      ViewMaxQuantityBinding binding_viewMaxQuantity = ViewMaxQuantityBinding.bind(viewMaxQuantity);

      // The root is cast a second time here; it is the same object already held in
      // llProductFragmentRoot.
      return new FragmentProductScreenBinding((FrameLayout) rootView, cardFloatingActionInfo,
          cardFloatingActionMessage, drawerLayout, epoxyProductFragment,
          genericErrorPlaceholderPdp, llProductFragmentRoot, loadingSku, paidTrafficBanner,
          shimmerLoading, binding_slProductLoading, toolbar, binding_viewErrorSku,
          binding_viewMaxQuantity);
    }
    // Reached only by break; for example, if paid_traffic_banner is absent, id still holds that
    // value and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
