/*
 * Binds the fragment_pick_or_ship layout, whose root is a NestedScrollView, to typed references
 * for its button, text input, image, tab bar, two TextViews and a HeightWrapperViewPager. It also
 * holds three nested bindings for included layouts. Inflation feeds into bind, which resolves the
 * nine ids in a fixed order. Each included layout's root is handed to that layout's own bind
 * before the next lookup runs. Any missing id stops the process with an exception naming it, so a
 * returned holder has all ten fields non-null.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.fragment.pickorship.HeightWrapperViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPickOrShipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btShipHome;

  @NonNull
  public final EditText etPickOrShipInsertCep;

  /**
   * This field and the next two are bindings of included layouts, not views. Their inner children
   * are reached through these objects, and their roots through each binding's getRoot.
   */
  @NonNull
  public final LayoutPickOrShipProductInfoBinding iClPickOrShipProductInfo;

  @NonNull
  public final LayoutPickOrShipAlertBinding iCvPickOrShipAlert;

  @NonNull
  public final ShimmerPickOrShipBinding iShimmerPickOrShip;

  @NonNull
  public final ImageView ivPickOrShipClearCep;

  @NonNull
  public final TabLayout tlPickOrShip;

  @NonNull
  public final TextView tvPickOrShipCep;

  @NonNull
  public final TextView tvPickOrShipTitle;

  @NonNull
  public final HeightWrapperViewPager vpPickOrShip;

  /**
   * Private: instances come only from bind, which ensures that no argument is null.
   */
  private FragmentPickOrShipBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btShipHome, @NonNull EditText etPickOrShipInsertCep,
      @NonNull LayoutPickOrShipProductInfoBinding iClPickOrShipProductInfo,
      @NonNull LayoutPickOrShipAlertBinding iCvPickOrShipAlert,
      @NonNull ShimmerPickOrShipBinding iShimmerPickOrShip,
      @NonNull ImageView ivPickOrShipClearCep, @NonNull TabLayout tlPickOrShip,
      @NonNull TextView tvPickOrShipCep, @NonNull TextView tvPickOrShipTitle,
      @NonNull HeightWrapperViewPager vpPickOrShip) {
    this.rootView = rootView;
    this.btShipHome = btShipHome;
    this.etPickOrShipInsertCep = etPickOrShipInsertCep;
    this.iClPickOrShipProductInfo = iClPickOrShipProductInfo;
    this.iCvPickOrShipAlert = iCvPickOrShipAlert;
    this.iShimmerPickOrShip = iShimmerPickOrShip;
    this.ivPickOrShipClearCep = ivPickOrShipClearCep;
    this.tlPickOrShip = tlPickOrShip;
    this.tvPickOrShipCep = tvPickOrShipCep;
    this.tvPickOrShipTitle = tvPickOrShipTitle;
    this.vpPickOrShip = vpPickOrShip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickOrShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickOrShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the NestedScrollView, not the parent. The parent
    // still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_pick_or_ship, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickOrShipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one. If several views are
      // missing, the exception names the first of them in this sequence.
      id = R.id.bt_ship_home;
      Button btShipHome = ViewBindings.findChildViewById(rootView, id);
      if (btShipHome == null) {
        break missingId;
      }

      id = R.id.et_pick_or_ship_insert_cep;
      EditText etPickOrShipInsertCep = ViewBindings.findChildViewById(rootView, id);
      if (etPickOrShipInsertCep == null) {
        break missingId;
      }

      id = R.id.i_cl_pick_or_ship_product_info;
      // Looked up as a plain View because it is the root of an included layout; its own binding is
      // built from it next.
      View iClPickOrShipProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (iClPickOrShipProductInfo == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's children. This happens before later ids are
      // searched, so a failure inside it surfaces first.
      LayoutPickOrShipProductInfoBinding binditiClPickOrShipProductInfo = LayoutPickOrShipProductInfoBinding.bind(iClPickOrShipProductInfo);

      id = R.id.i_cv_pick_or_ship_alert;
      View iCvPickOrShipAlert = ViewBindings.findChildViewById(rootView, id);
      if (iCvPickOrShipAlert == null) {
        break missingId;
      }
      // The alert include is wrapped the same way; its binding is what the holder stores, not the
      // raw view.
      LayoutPickOrShipAlertBinding binditiCvPickOrShipAlert = LayoutPickOrShipAlertBinding.bind(iCvPickOrShipAlert);

      id = R.id.i_shimmer_pick_or_ship;
      View iShimmerPickOrShip = ViewBindings.findChildViewById(rootView, id);
      if (iShimmerPickOrShip == null) {
        break missingId;
      }
      // The shimmer include is also stored as its own binding object rather than as a View.
      ShimmerPickOrShipBinding binditiShimmerPickOrShip = ShimmerPickOrShipBinding.bind(iShimmerPickOrShip);

      id = R.id.iv_pick_or_ship_clear_cep;
      ImageView ivPickOrShipClearCep = ViewBindings.findChildViewById(rootView, id);
      if (ivPickOrShipClearCep == null) {
        break missingId;
      }

      id = R.id.tl_pick_or_ship;
      // findChildViewById is generic, so the result is cast to TabLayout on assignment. A view of
      // another type under this id throws ClassCastException.
      TabLayout tlPickOrShip = ViewBindings.findChildViewById(rootView, id);
      if (tlPickOrShip == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_cep;
      TextView tvPickOrShipCep = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipCep == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_title;
      TextView tvPickOrShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipTitle == null) {
        break missingId;
      }

      id = R.id.vp_pick_or_ship;
      // The project's own pager class must be the exact type declared under this id, or the cast
      // on assignment fails.
      HeightWrapperViewPager vpPickOrShip = ViewBindings.findChildViewById(rootView, id);
      if (vpPickOrShip == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Nested bindings are passed in place of the raw
      // include views that were found above.
      return new FragmentPickOrShipBinding((NestedScrollView) rootView, btShipHome,
          etPickOrShipInsertCep, binditiClPickOrShipProductInfo, binditiCvPickOrShipAlert,
          binditiShimmerPickOrShip, ivPickOrShipClearCep, tlPickOrShip, tvPickOrShipCep,
          tvPickOrShipTitle, vpPickOrShip);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
