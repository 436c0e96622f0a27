/*
 * Wraps the warning layout, a LinearLayout holding a disclaimer title and text. inflate builds
 * R.layout.white_line_warning, and bind finds both TextViews, then reuses the root as the
 * container field. The result is an unchanging holder, and a missing TextView makes bind throw
 * with that view's resource name.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class WhiteLineWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartWhiteLineDisclaimer;

  @NonNull
  public final TextView cartWhiteLineDisclaimerTitle;

  /**
   * The root itself, cast from rootView in bind, so it equals getRoot and needs no lookup.
   */
  @NonNull
  public final LinearLayout whiteLineWarningContainer;

  private WhiteLineWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartWhiteLineDisclaimer, @NonNull TextView cartWhiteLineDisclaimerTitle,
      @NonNull LinearLayout whiteLineWarningContainer) {
    this.rootView = rootView;
    this.cartWhiteLineDisclaimer = cartWhiteLineDisclaimer;
    this.cartWhiteLineDisclaimerTitle = cartWhiteLineDisclaimerTitle;
    this.whiteLineWarningContainer = whiteLineWarningContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLineWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the return value. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.white_line_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLineWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.cart_white_line_disclaimer;
      // The disclaimer text is checked before its title, so if both are missing the error names
      // cart_white_line_disclaimer.
      TextView cartWhiteLineDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cartWhiteLineDisclaimer == null) {
        break missingId;
      }

      id = R.id.cart_white_line_disclaimer_title;
      TextView cartWhiteLineDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartWhiteLineDisclaimerTitle == null) {
        break missingId;
      }

      // Cast instead of searched because findChildViewById skips rootView. It runs after the
      // lookups, so a missing child is reported before a wrong root type can throw
      // ClassCastException.
      LinearLayout whiteLineWarningContainer = (LinearLayout) rootView;

      return new WhiteLineWarningBinding((LinearLayout) rootView, cartWhiteLineDisclaimer,
          cartWhiteLineDisclaimerTitle, whiteLineWarningContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
