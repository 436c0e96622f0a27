/*
 * Binds the holder_reason_option layout: a ConstraintLayout root exposed as itemSortClickable, a
 * radio button and its label text. The inflate overloads create the tree and delegate to bind,
 * which finds the radio button first and the text second, and only then constructs the binding.
 * The three references are final, so a binding stays tied to the views it was built with.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class HolderReasonOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemSortClickable;

  @NonNull
  public final RadioButton itemSortRadio;

  @NonNull
  public final TextView itemSortText;

  private HolderReasonOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSortClickable, @NonNull RadioButton itemSortRadio,
      @NonNull TextView itemSortText) {
    this.rootView = rootView;
    this.itemSortClickable = itemSortClickable;
    this.itemSortRadio = itemSortRadio;
    this.itemSortText = itemSortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReasonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReasonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here, as the one-argument overload passes it; then the root gets no
    // parent layout params.
    View root = inflater.inflate(R.layout.holder_reason_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReasonOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      // itemSortClickable is not a separate child but the root cast to ConstraintLayout, so both
      // fields point at the same view.
      ConstraintLayout itemSortClickable = (ConstraintLayout) rootView;

      id = R.id.item_sort_radio;
      RadioButton itemSortRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemSortRadio == null) {
        break missingId;
      }

      // Reached only after the radio button was found; if both are missing, the error names
      // item_sort_radio.
      id = R.id.item_sort_text;
      TextView itemSortText = ViewBindings.findChildViewById(rootView, id);
      if (itemSortText == null) {
        break missingId;
      }

      return new HolderReasonOptionBinding((ConstraintLayout) rootView, itemSortClickable,
          itemSortRadio, itemSortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
