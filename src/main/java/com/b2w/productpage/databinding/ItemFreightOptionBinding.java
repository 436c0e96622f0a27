/*
 * Binds a freight option row to typed fields: an icon, two texts, two guidelines and an embedded
 * carbon-neutral block. bind resolves each child by id in field order. The carbon block is found
 * as a plain View and handed to ItemCarbonNeutralBinding.bind, so this holder carries a nested
 * binding rather than a raw view. A failure inside that nested bind throws from there and names
 * the nested child's id, not layout_carbon, so the row is valid only if both levels of ids are
 * present.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemFreightOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freightIcon;

  @NonNull
  public final TextView freightIncentive;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Wraps the view with id layout_carbon; that view is the nested binding's getRoot(), so the
   * whole block is reached through layoutCarbon.getRoot().
   */
  @NonNull
  public final ItemCarbonNeutralBinding layoutCarbon;

  private ItemFreightOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freightIcon, @NonNull TextView freightIncentive,
      @NonNull TextView freightText, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ItemCarbonNeutralBinding layoutCarbon) {
    this.rootView = rootView;
    this.freightIcon = freightIcon;
    this.freightIncentive = freightIncentive;
    this.freightText = freightText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.layoutCarbon = layoutCarbon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_freight_option, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in field order; the first absent child ends the block and the rest are not
    // checked.
    missingId: {
      id = R.id.freight_icon;
      ImageView freightIcon = ViewBindings.findChildViewById(rootView, id);
      if (freightIcon == null) {
        break missingId;
      }

      id = R.id.freight_incentive;
      TextView freightIncentive = ViewBindings.findChildViewById(rootView, id);
      if (freightIncentive == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.guide_end;
      // Guidelines are checked like any other child, so removing one from the layout makes bind
      // throw.
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.layout_carbon;
      // Typed as View because only its children matter here; the ConstraintLayout cast happens
      // inside ItemCarbonNeutralBinding.bind.
      View layoutCarbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarbon == null) {
        break missingId;
      }
      // Example: if layout_carbon exists but lacks text_info, the nested bind throws with
      // ":id/text_info" and the error code at the end of this method is never reached.
      ItemCarbonNeutralBinding binding_layoutCarbon = ItemCarbonNeutralBinding.bind(layoutCarbon);

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemFreightOptionBinding((ConstraintLayout) rootView, freightIcon,
          freightIncentive, freightText, guideEnd, guideStart, binding_layoutCarbon);
    }
    // Example: a missing guide_start gives "Missing required view with ID:
    // <package>:id/guide_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
