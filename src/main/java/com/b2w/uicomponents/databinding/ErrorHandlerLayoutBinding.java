/*
 * Binds the error handler card: a B2WCardView root containing a title text view and a try-again
 * B2WButton. inflate feeds bind, which finds the title and then the button inside a labeled block.
 * On the first miss it breaks out to a shared throw that names the ID left in id.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.basic.B2WCardView;

public final class ErrorHandlerLayoutBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final TextView errorHandlerTitle;

  @NonNull
  public final B2WButton errorHandlerTryAgain;

  private ErrorHandlerLayoutBinding(@NonNull B2WCardView rootView,
      @NonNull TextView errorHandlerTitle, @NonNull B2WButton errorHandlerTryAgain) {
    this.rootView = rootView;
    this.errorHandlerTitle = errorHandlerTitle;
    this.errorHandlerTryAgain = errorHandlerTryAgain;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation, even with a parent. addView attaches afterwards when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.error_handler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorHandlerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.error_handler_title;
      TextView errorHandlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorHandlerTitle == null) {
        break missingId;
      }

      id = R.id.error_handler_try_again;
      // The generic lookup casts to B2WButton at this assignment. A view of another button class
      // under this ID throws ClassCastException rather than the missing-view error.
      B2WButton errorHandlerTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorHandlerTryAgain == null) {
        break missingId;
      }

      // Both children are confirmed by this point. Casting the root to B2WCardView is the last
      // check and throws ClassCastException for any other root type.
      return new ErrorHandlerLayoutBinding((B2WCardView) rootView, errorHandlerTitle,
          errorHandlerTryAgain);
    }
    // Example: if error_handler_title exists but error_handler_try_again does not, id holds
    // R.id.error_handler_try_again here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
