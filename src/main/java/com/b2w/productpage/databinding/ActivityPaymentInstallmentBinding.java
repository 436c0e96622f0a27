/*
 * Binds the activity_payment_installment layout: a ConstraintLayout root with a connection-error
 * view, a FrameLayout, a TabLayout, a ViewPager2 and two included layouts. inflate only creates
 * the views and delegates to bind. bind visits six ids in order and fails with a
 * NullPointerException that names the first missing one. The two included views,
 * sl_payment_options_loading and toolbar, are wrapped in LoadingPaymentOptionsBinding and
 * AppToolbarBinding as soon as they are found, and callers reach their children through those
 * bindings.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.droidwork.customview.ConnectionError;
import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPaymentInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConnectionError paymentOptionsConnectionError;

  @NonNull
  public final FrameLayout shimmerLoading;

  @NonNull
  public final LoadingPaymentOptionsBinding slPaymentOptionsLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPaymentInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectionError paymentOptionsConnectionError, @NonNull FrameLayout shimmerLoading,
      @NonNull LoadingPaymentOptionsBinding slPaymentOptionsLoading, @NonNull TabLayout tabLayout,
      @NonNull AppToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.paymentOptionsConnectionError = paymentOptionsConnectionError;
    this.shimmerLoading = shimmerLoading;
    this.slPaymentOptionsLoading = slPaymentOptionsLoading;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false LayoutInflater returns the inflated root rather than the parent, which is
    // what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInstallmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies the view that was not
      // found; if the first three are present and tab_layout is not, the message names tab_layout.
      id = R.id.payment_options_connection_error;
      ConnectionError paymentOptionsConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsConnectionError == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      FrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.sl_payment_options_loading;
      View slPaymentOptionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (slPaymentOptionsLoading == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so anything thrown by
      // LoadingPaymentOptionsBinding.bind surfaces before tab_layout, toolbar or view_pager are
      // checked.
      LoadingPaymentOptionsBinding binding_slPaymentOptionsLoading = LoadingPaymentOptionsBinding.bind(slPaymentOptionsLoading);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityPaymentInstallmentBinding((ConstraintLayout) rootView,
          paymentOptionsConnectionError, shimmerLoading, binding_slPaymentOptionsLoading, tabLayout,
          binding_toolbar, viewPager);
    }
    // Reached only by a break, so id always holds a view id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
