/*
 * Binds a layout with a constraint-layout root, a cashback text view and an icon image. It shares
 * the icon ID ame_option_icon with AmeOptionTextBinding but reads its text from
 * ame_cashback_option instead. bind checks the text first, then the icon, and throws naming the
 * first ID absent; both inflate paths end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class AmeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ameCashbackOption;

  @NonNull
  public final ImageView ameOptionIcon;

  private AmeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ameCashbackOption, @NonNull ImageView ameOptionIcon) {
    this.rootView = rootView;
    this.ameCashbackOption = ameCashbackOption;
    this.ameOptionIcon = ameOptionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ame_cashback_option;
      TextView ameCashbackOption = ViewBindings.findChildViewById(rootView, id);
      if (ameCashbackOption == null) {
        break missingId;
      }

      id = R.id.ame_option_icon;
      ImageView ameOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ameOptionIcon == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure here is a root that is not a
      // ConstraintLayout, which throws ClassCastException.
      return new AmeTextBinding((ConstraintLayout) rootView, ameCashbackOption, ameOptionIcon);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
