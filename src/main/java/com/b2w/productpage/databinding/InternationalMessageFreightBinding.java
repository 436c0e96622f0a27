/*
 * Binds the international freight message layout, a ConstraintLayout with a text and an image, to
 * typed fields. inflate builds the tree from international_message_freight and passes its root to
 * bind, which checks the two children by id before building the holder. The container field is not
 * a child at all but the root view itself, so sellerMessageContainer and getRoot() return the same
 * object and changes through either affect both.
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

public final class InternationalMessageFreightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView internationalMessageText;

  /**
   * Same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout sellerMessageContainer;

  @NonNull
  public final ImageView sellerMessageImage;

  private InternationalMessageFreightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView internationalMessageText,
      @NonNull ConstraintLayout sellerMessageContainer,
      @NonNull ImageView sellerMessageImage) {
    this.rootView = rootView;
    this.internationalMessageText = internationalMessageText;
    this.sellerMessageContainer = sellerMessageContainer;
    this.sellerMessageImage = sellerMessageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalMessageFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalMessageFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only if asked.
    View root = inflater.inflate(R.layout.international_message_freight, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalMessageFreightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so the error names only the first absent child.
    missingId: {
      id = R.id.international_message_text;
      TextView internationalMessageText = ViewBindings.findChildViewById(rootView, id);
      if (internationalMessageText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id still holds the text's id and this step
      // cannot fail except through the cast.
      ConstraintLayout sellerMessageContainer = (ConstraintLayout) rootView;

      id = R.id.seller_message_image;
      ImageView sellerMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerMessageImage == null) {
        break missingId;
      }

      return new InternationalMessageFreightBinding((ConstraintLayout) rootView,
          internationalMessageText, sellerMessageContainer, sellerMessageImage);
    }
    // Example: a layout lacking the image gives "Missing required view with ID:
    // <package>:id/seller_message_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
