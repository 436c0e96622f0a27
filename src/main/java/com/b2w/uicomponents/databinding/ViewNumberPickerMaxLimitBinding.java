/*
 * Binds the view_number_picker_max_limit layout, a ConstraintLayout root with a CardView agree
 * button, an info icon and a limit message text, into a holder exposing each as a final field.
 * Both inflate overloads route the new root through bind, which finds agree_button, info_icon and
 * limit_message in that order. Any lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id instead of returning a partially filled holder.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ViewNumberPickerMaxLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view with this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView agreeButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView limitMessage;

  private ViewNumberPickerMaxLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView agreeButton, @NonNull ImageView infoIcon, @NonNull TextView limitMessage) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.infoIcon = infoIcon;
    this.limitMessage = limitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerMaxLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerMaxLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with attaching done by addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_number_picker_max_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerMaxLimitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block on the first missing view sends control to the throw after it.
    missingId: {
      id = R.id.agree_button;
      CardView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.limit_message;
      TextView limitMessage = ViewBindings.findChildViewById(rootView, id);
      if (limitMessage == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout.
      return new ViewNumberPickerMaxLimitBinding((ConstraintLayout) rootView, agreeButton, infoIcon,
          limitMessage);
    }
    // Looks up the resource name of whichever id failed, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
