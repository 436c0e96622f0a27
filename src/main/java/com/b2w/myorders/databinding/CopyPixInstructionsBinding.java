/*
 * Binds the copy_pix_instructions layout to its icon, its instruction list container and its
 * title. It also exposes the root ConstraintLayout a second time as instructionsConstraintLayout.
 * bind looks up icon, instructions and instructions_title in that order and stops at the first
 * absent one, throwing with that id's resource name. inflate feeds bind a freshly inflated tree.
 */
package com.b2w.myorders.databinding;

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

import com.b2w.myorders.R;

public final class CopyPixInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout instructions;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout instructionsConstraintLayout;

  @NonNull
  public final TextView instructionsTitle;

  private CopyPixInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout instructions,
      @NonNull ConstraintLayout instructionsConstraintLayout,
      @NonNull TextView instructionsTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.instructions = instructions;
    this.instructionsConstraintLayout = instructionsConstraintLayout;
    this.instructionsTitle = instructionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyPixInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyPixInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters suited to that parent, even though
    // it is not attached yet.
    View root = inflater.inflate(R.layout.copy_pix_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyPixInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // The root is used directly here rather than looked up, because
      // ViewBindings.findChildViewById searches only the root's children and could never return
      // the root itself. id is not changed, so a later failure still reports its own id.
      ConstraintLayout instructionsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.instructions_title;
      TextView instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      return new CopyPixInstructionsBinding((ConstraintLayout) rootView, icon, instructions,
          instructionsConstraintLayout, instructionsTitle);
    }
    // Reached only with id set to icon, instructions or instructions_title, the three ids that are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
