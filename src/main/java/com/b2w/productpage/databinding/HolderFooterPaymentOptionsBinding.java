/*
 * Binds the payment-options footer layout, a ConstraintLayout root with one required text view.
 * bind needs no labeled block since there is a single lookup: it throws at once if footer_text is
 * absent, and otherwise wraps root and text.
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

public final class HolderFooterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerText;

  private HolderFooterPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFooterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFooterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.holder_footer_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFooterPaymentOptionsBinding bind(@NonNull View rootView) {
    int id = R.id.footer_text;
    TextView footerText = ViewBindings.findChildViewById(rootView, id);
    if (footerText == null) {
      // getResourceName renders the id as its package:type/entry name, so the message says which
      // view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new HolderFooterPaymentOptionsBinding((ConstraintLayout) rootView, footerText);
  }
}
