/*
 * Binds the group_rate_distribution layout: a ConstraintLayout root with top and bottom divider
 * views and a LinearLayout child container. The root itself is also exposed, as the field
 * groupRateDistribution, so the same object appears twice in the binding. bind finds the three
 * children by ID and throws a NullPointerException naming the first one absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

@SuppressWarnings("all")
public final class GroupRateDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries this ID.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  /**
   * The same object that getRoot returns, not a separate child; bind fills it by casting the root
   * instead of searching.
   */
  @NonNull
  public final ConstraintLayout groupRateDistribution;

  @NonNull
  public final View topDivider;

  private GroupRateDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull ConstraintLayout groupRateDistribution, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupRateDistribution = groupRateDistribution;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRateDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_rate_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRateDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // The root layout itself is exposed as groupRateDistribution.
      ConstraintLayout groupRateDistribution = (ConstraintLayout) rootView;

      // The root step above needs no lookup, so only bottom_divider,
      // epoxy_model_group_child_container or top_divider can be reported missing. A root that is
      // not a ConstraintLayout throws ClassCastException at that cast, before this lookup runs.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Both of the first two arguments are the same rootView object, cast twice to the same type.
      return new GroupRateDistributionBinding((ConstraintLayout) rootView, bottomDivider,
          epoxyModelGroupChildContainer, groupRateDistribution, topDivider);
    }
    // id names whichever of the three lookups failed first, for example top_divider when both
    // dividers are present but only the top one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
