/*
 * Binds the redirect dialog layout, a ConstraintLayout holding title, message, confirm and cancel
 * text views, so dialog code can reach each one through a final field. bind looks up the four
 * texts in order and throws a NullPointerException naming the first absent id. The inflate
 * overloads only create the root and then call bind. Getting a binding back therefore guarantees
 * that all four views exist in the inflated tree.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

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
    // Inflates with a null parent, leaving the root unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmeRedirectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. The root is attached manually below only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.ame_redirect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmeRedirectDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null result at any step jumps past the return to the error code, with id holding that
    // step's id.
    missingId: {
      id = R.id.ame_redirect_dialog_cancel;
      TextView ameRedirectDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ameRedirectDialogCancel == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_confirm;
      TextView ameRedirectDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ameRedirectDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_message;
      TextView ameRedirectDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (ameRedirectDialogMessage == null) {
        break missingId;
      }

      id = R.id.ame_redirect_dialog_title;
      TextView ameRedirectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ameRedirectDialogTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new AmeRedirectDialogBinding((ConstraintLayout) rootView, ameRedirectDialogCancel,
          ameRedirectDialogConfirm, ameRedirectDialogMessage, ameRedirectDialogTitle);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
