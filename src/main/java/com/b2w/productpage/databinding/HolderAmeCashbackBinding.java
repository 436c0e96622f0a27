/*
 * Binds the holder_ame_cashback layout: a ConstraintLayout root holding an icon, a title and
 * ameOptionsContainer, a LinearLayout. The binding only finds these views and adds nothing to the
 * container. bind checks the three IDs in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

@SuppressWarnings("all")
public final class HolderAmeCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ameBuyBoxIcon;

  /**
   * Bound as a LinearLayout; bind checks only that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout ameOptionsContainer;

  @NonNull
  public final TextView superCashbackTitle;

  private HolderAmeCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ameBuyBoxIcon, @NonNull LinearLayout ameOptionsContainer,
      @NonNull TextView superCashbackTitle) {
    this.rootView = rootView;
    this.ameBuyBoxIcon = ameBuyBoxIcon;
    this.ameOptionsContainer = ameOptionsContainer;
    this.superCashbackTitle = superCashbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmeCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAmeCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ame_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmeCashbackBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, options container, title. id is updated before each lookup, so a break
    // reports the ID that just failed, for example super_cashback_title when only the title is
    // absent.
    missingId: {
      id = R.id.ame_buy_box_icon;
      ImageView ameBuyBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ameBuyBoxIcon == null) {
        break missingId;
      }

      id = R.id.ame_options_container;
      LinearLayout ameOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ameOptionsContainer == null) {
        break missingId;
      }

      id = R.id.super_cashback_title;
      TextView superCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (superCashbackTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new HolderAmeCashbackBinding((ConstraintLayout) rootView, ameBuyBoxIcon,
          ameOptionsContainer, superCashbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
