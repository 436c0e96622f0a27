/*
 * Binds a super-cashback label layout, whose root is a ConstraintLayout, to typed fields for its
 * four child views. inflate builds the tree from R.layout.layout_super_cashback_label and hands
 * the root to bind. bind looks up bt_ic_doubt_super_cashback, container_super_cashback,
 * ic_ame_white and sku_alert_exclamation_mark in that order. The first missing one stops the
 * lookups, and bind throws a NullPointerException carrying that id's resource name.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class LayoutSuperCashbackLabelBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the four public fields, it is not found by id but is the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btIcDoubtSuperCashback;

  @NonNull
  public final LinearLayout containerSuperCashback;

  @NonNull
  public final ImageView icAmeWhite;

  @NonNull
  public final TextView skuAlertExclamationMark;

  private LayoutSuperCashbackLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btIcDoubtSuperCashback, @NonNull LinearLayout containerSuperCashback,
      @NonNull ImageView icAmeWhite, @NonNull TextView skuAlertExclamationMark) {
    this.rootView = rootView;
    this.btIcDoubtSuperCashback = btIcDoubtSuperCashback;
    this.containerSuperCashback = containerSuperCashback;
    this.icAmeWhite = icAmeWhite;
    this.skuAlertExclamationMark = skuAlertExclamationMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperCashbackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperCashbackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment, if requested, is the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_super_cashback_label, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperCashbackLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_ic_doubt_super_cashback;
      // A view with this id but a class other than ImageButton fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      ImageButton btIcDoubtSuperCashback = ViewBindings.findChildViewById(rootView, id);
      if (btIcDoubtSuperCashback == null) {
        break missingId;
      }

      id = R.id.container_super_cashback;
      LinearLayout containerSuperCashback = ViewBindings.findChildViewById(rootView, id);
      if (containerSuperCashback == null) {
        break missingId;
      }

      id = R.id.ic_ame_white;
      ImageView icAmeWhite = ViewBindings.findChildViewById(rootView, id);
      if (icAmeWhite == null) {
        break missingId;
      }

      id = R.id.sku_alert_exclamation_mark;
      TextView skuAlertExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (skuAlertExclamationMark == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another class is reported only after all
      // four children are found.
      return new LayoutSuperCashbackLabelBinding((ConstraintLayout) rootView,
          btIcDoubtSuperCashback, containerSuperCashback, icAmeWhite, skuAlertExclamationMark);
    }
    // id still holds the value set just before the failed lookup, e.g. ic_ame_white when that is
    // the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
