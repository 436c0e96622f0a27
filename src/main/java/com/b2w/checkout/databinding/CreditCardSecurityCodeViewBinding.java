/*
 * Binds the credit_card_security_code_view layout, a ConstraintLayout root holding a material text
 * input layout, an edit field, a helper image and a helper text. bind looks up the four ids in
 * order, breaks out at the first absent one and throws NullPointerException with that view's
 * resource name. Otherwise it returns a binding that holds each typed reference.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreditCardSecurityCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id from the root, like inputLayoutSecurityCode, so how the two are nested in the
   * layout does not change how they are bound.
   */
  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final TextInputLayout inputLayoutSecurityCode;

  @NonNull
  public final AppCompatImageView ivCVVHelper;

  @NonNull
  public final AppCompatTextView tvCVVHelperText;

  private CreditCardSecurityCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSecurityCode,
      @NonNull TextInputLayout inputLayoutSecurityCode, @NonNull AppCompatImageView ivCVVHelper,
      @NonNull AppCompatTextView tvCVVHelperText) {
    this.rootView = rootView;
    this.etSecurityCode = etSecurityCode;
    this.inputLayoutSecurityCode = inputLayoutSecurityCode;
    this.ivCVVHelper = ivCVVHelper;
    this.tvCVVHelperText = tvCVVHelperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardSecurityCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardSecurityCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies LayoutParams; the root is added by hand
    // when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.credit_card_security_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardSecurityCodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The edit field is checked before its layout, so if both are absent only etSecurityCode is
      // reported.
      id = R.id.etSecurityCode;
      TextInputEditText etSecurityCode = rootView.findViewById(id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutSecurityCode;
      TextInputLayout inputLayoutSecurityCode = rootView.findViewById(id);
      if (inputLayoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.ivCVVHelper;
      AppCompatImageView ivCVVHelper = rootView.findViewById(id);
      if (ivCVVHelper == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperText;
      AppCompatTextView tvCVVHelperText = rootView.findViewById(id);
      if (tvCVVHelperText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root, and only after
      // all four lookups have succeeded.
      return new CreditCardSecurityCodeViewBinding((ConstraintLayout) rootView, etSecurityCode,
          inputLayoutSecurityCode, ivCVVHelper, tvCVVHelperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
