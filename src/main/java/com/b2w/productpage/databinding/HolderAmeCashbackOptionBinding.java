/*
 * Binds the holder_ame_cashback_option layout, a ConstraintLayout root with one text view and one
 * icon. inflate creates the layout and passes its root to bind. bind finds both children by ID and
 * throws a NullPointerException naming the resource of the first one missing.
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

@SuppressWarnings("all")
public final class HolderAmeCashbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before ameOptionIcon, so if both are absent, only ame_cashback_option is reported.
   */
  @NonNull
  public final TextView ameCashbackOption;

  @NonNull
  public final ImageView ameOptionIcon;

  private HolderAmeCashbackOptionBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderAmeCashbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAmeCashbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns the layout root itself; with attachToParent true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_ame_cashback_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmeCashbackOptionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned right before each lookup, a break always carries the ID of the view
    // that was not found.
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

      // The cast runs last, so a root of another type fails with ClassCastException only when both
      // children exist.
      return new HolderAmeCashbackOptionBinding((ConstraintLayout) rootView, ameCashbackOption,
          ameOptionIcon);
    }
    // The full resource name comes from the root's resources, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
