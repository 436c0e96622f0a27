/*
 * Binds a redirect dialog layout with a ConstraintLayout root and four TextViews: a title, a
 * message and confirm and cancel actions. inflate creates the layout and delegates to bind, which
 * finds the views in the order cancel, confirm, message, title. Binding throws on the first view
 * it cannot find. Once built, the holder exposes all four views as final, non-null fields
 * alongside the root.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

/**
 * Immutable: the root and the four views are assigned once by the private constructor, which only
 * bind calls.
 */
public final class AmeRedirectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ameRedirectDialogCancel;

  @NonNull
  public final TextView ameRedirectDialogConfirm;

  @NonNull
  public final TextView ameRedirectDialogMessage;

  @NonNull
  public final TextView ameRedirectDialogTitle;

  private AmeRedirectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ameRedirectDialogCancel, @NonNull TextView ameRedirectDialogConfirm,
      @NonNull TextView ameRedirectDialogMessage, @NonNull TextView ameRedirectDialogTitle) {
    this.rootView = rootView;
    this.ameRedirectDialogCancel = ameRedirectDialogCancel;
    this.ameRedirectDialogConfirm = ameRedirectDialogConfirm;
    this.ameRedirectDialogMessage = ameRedirectDialogMessage;
    this.ameRedirectDialogTitle = ameRedirectDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmeRedirectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmeRedirectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the dialog's own root, not the parent; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.ame_redirect_dialog, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass a container
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmeRedirectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if the cancel view is missing it is reported even when
    // later views are also missing.
    missingId: {
      id = R.id.ame_redirect_dialog_cancel;
      TextView ameRedirectDialogCancel = rootView.findViewById(id);
      if (ameRedirectDialogCancel == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_confirm;
      TextView ameRedirectDialogConfirm = rootView.findViewById(id);
      if (ameRedirectDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_message;
      TextView ameRedirectDialogMessage = rootView.findViewById(id);
      if (ameRedirectDialogMessage == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_title;
      TextView ameRedirectDialogTitle = rootView.findViewById(id);
      if (ameRedirectDialogTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new AmeRedirectDialogBinding((ConstraintLayout) rootView, ameRedirectDialogCancel,
          ameRedirectDialogConfirm, ameRedirectDialogMessage, ameRedirectDialogTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
