/*
 * Holds typed references to the root ConstraintLayout and four TextViews of the
 * holder_ame_payment_option_header layout. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and constructs the instance
 * only when all four are found. If one is absent it throws a NullPointerException naming that id.
 * Every field is final and set once, so callers read the public views directly, and getRoot
 * returns the same root on every call.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderAmePaymentOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amePaymentOptionDescription;

  @NonNull
  public final TextView amePaymentOptionHeader;

  @NonNull
  public final TextView amePaymentOptionMoreDetails;

  @NonNull
  public final TextView amePaymentOptionMoreDetailsHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private HolderAmePaymentOptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amePaymentOptionDescription, @NonNull TextView amePaymentOptionHeader,
      @NonNull TextView amePaymentOptionMoreDetails,
      @NonNull TextView amePaymentOptionMoreDetailsHeader) {
    this.rootView = rootView;
    this.amePaymentOptionDescription = amePaymentOptionDescription;
    this.amePaymentOptionHeader = amePaymentOptionHeader;
    this.amePaymentOptionMoreDetails = amePaymentOptionMoreDetails;
    this.amePaymentOptionMoreDetailsHeader = amePaymentOptionMoreDetailsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmePaymentOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAmePaymentOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attachToRoot is forced
    // false. With true, the inflater would return the parent instead of the layout's root, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.holder_ame_payment_option_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmePaymentOptionHeaderBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // The block runs straight through on success and returns from inside. Any break skips the
    // return and falls through to the error path below.
    missingId: {
      id = R.id.ame_payment_option_description;
      TextView amePaymentOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (amePaymentOptionDescription == null) {
        break missingId;
      }

      id = R.id.ame_payment_option_header;
      TextView amePaymentOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (amePaymentOptionHeader == null) {
        break missingId;
      }

      id = R.id.ame_payment_option_more_details;
      TextView amePaymentOptionMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (amePaymentOptionMoreDetails == null) {
        break missingId;
      }

      id = R.id.ame_payment_option_more_details_header;
      TextView amePaymentOptionMoreDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (amePaymentOptionMoreDetailsHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new HolderAmePaymentOptionHeaderBinding((ConstraintLayout) rootView,
          amePaymentOptionDescription, amePaymentOptionHeader, amePaymentOptionMoreDetails,
          amePaymentOptionMoreDetailsHeader);
    }
    // Only reached through a break, so id is the first lookup that failed. For example, if the
    // description is present but ame_payment_option_header is not, the message carries the
    // header's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
