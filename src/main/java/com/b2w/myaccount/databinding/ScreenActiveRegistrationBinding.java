/*
 * Binds the screen_active_registration layout's continue button, top icon and two text views to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the four children by id in order and either builds the instance, whose private constructor only
 * bind calls, or throws NullPointerException naming the first id not found.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class ScreenActiveRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btContinue;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ScreenActiveRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btContinue, @NonNull ImageView ivTopIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivTopIcon = ivTopIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value the inflated root rather than parent.
    View root = inflater.inflate(R.layout.screen_active_registration, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActiveRegistrationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: a layout lacking iv_top_icon stops at the second check with id holding
    // R.id.iv_top_icon, and tv_description and tv_title are never looked up.
    missingId: {
      id = R.id.bt_continue;
      B2WButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScreenActiveRegistrationBinding((ConstraintLayout) rootView, btContinue, ivTopIcon,
          tvDescription, tvTitle);
    }
    // getResourceName returns package:type/entry, so the message ends in id/ plus the missing
    // entry name, such as id/iv_top_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
