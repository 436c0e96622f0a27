/*
 * Binds the header_ame_payment_installment layout, a LinearLayout root with one required TextView,
 * headerAmeInstallment. With only one child to find, bind uses a single null check instead of a
 * labeled block, and throws a NullPointerException naming that ID when the text view is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

@SuppressWarnings("all")
public final class HeaderAmePaymentInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerAmeInstallment;

  private HeaderAmePaymentInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerAmeInstallment) {
    this.rootView = rootView;
    this.headerAmeInstallment = headerAmeInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAmePaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAmePaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned view is always the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_ame_payment_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAmePaymentInstallmentBinding bind(@NonNull View rootView) {
    // header_ame_installment is the only ID this binding can report as missing.
    int id = R.id.header_ame_installment;
    TextView headerAmeInstallment = ViewBindings.findChildViewById(rootView, id);
    if (headerAmeInstallment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException even though
    // the child was found.
    return new HeaderAmePaymentInstallmentBinding((LinearLayout) rootView, headerAmeInstallment);
  }
}
