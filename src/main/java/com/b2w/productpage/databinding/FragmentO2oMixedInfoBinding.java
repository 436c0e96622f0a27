/*
 * Binds the fragment_o2o_mixed_info layout, whose root is a NestedScrollView, to a TabLayout, two
 * TextViews and a HeightWrapperViewPager. inflate produces the tree and hands it to bind. bind
 * resolves the four ids in order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. The root type here is
 * NestedScrollView, so getRoot and the cast in bind use that type rather than ConstraintLayout.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.fragment.pickorship.HeightWrapperViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentO2oMixedInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout tlPickOrShipInfo;

  @NonNull
  public final TextView tvO2oMixedInfoLink;

  @NonNull
  public final TextView tvO2oMixedInfoTitle;

  @NonNull
  public final HeightWrapperViewPager vpPickOrShipInfo;

  private FragmentO2oMixedInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout tlPickOrShipInfo, @NonNull TextView tvO2oMixedInfoLink,
      @NonNull TextView tvO2oMixedInfoTitle, @NonNull HeightWrapperViewPager vpPickOrShipInfo) {
    this.rootView = rootView;
    this.tlPickOrShipInfo = tlPickOrShipInfo;
    this.tvO2oMixedInfoLink = tvO2oMixedInfoLink;
    this.tvO2oMixedInfoTitle = tvO2oMixedInfoTitle;
    this.vpPickOrShipInfo = vpPickOrShipInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentO2oMixedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentO2oMixedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout's own NestedScrollView root. parent only
    // supplies layout params, and it must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_o2o_mixed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentO2oMixedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tl_pick_or_ship_info;
      TabLayout tlPickOrShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlPickOrShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_o2o_mixed_info_link;
      TextView tvO2oMixedInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvO2oMixedInfoLink == null) {
        break missingId;
      }

      id = R.id.tv_o2o_mixed_info_title;
      TextView tvO2oMixedInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvO2oMixedInfoTitle == null) {
        break missingId;
      }

      id = R.id.vp_pick_or_ship_info;
      // The lookup result is assigned to HeightWrapperViewPager, so a view of another class under
      // this id fails with ClassCastException rather than the missing-id exception.
      HeightWrapperViewPager vpPickOrShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpPickOrShipInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; the four children are passed
      // in the constructor's parameter order.
      return new FragmentO2oMixedInfoBinding((NestedScrollView) rootView, tlPickOrShipInfo,
          tvO2oMixedInfoLink, tvO2oMixedInfoTitle, vpPickOrShipInfo);
    }
    // Example: a layout with tl_pick_or_ship_info but no tv_o2o_mixed_info_link leaves id at
    // R.id.tv_o2o_mixed_info_link, so the message names that id and the last two views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
