/*
 * Binds credit_card_security_code_view: a ConstraintLayout root holding a TextInputEditText, a
 * TextInputLayout, an AppCompatImageView and an AppCompatTextView. inflate creates the tree and
 * delegates to bind. bind resolves the four children in order and hands them to the private
 * constructor, or throws a NullPointerException naming the first absent id.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class CreditCardSecurityCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root by id alone. The lookup does not check that it sits inside
   * inputLayoutSecurityCode.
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
    // attachToRoot is always false so the layout's own root is returned. A given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.credit_card_security_code_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardSecurityCodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order is etSecurityCode, inputLayoutSecurityCode, ivCVVHelper, tvCVVHelperText. The
    // first null ends the block, so later ids are never checked.
    missingId: {
      id = R.id.etSecurityCode;
      TextInputEditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutSecurityCode;
      TextInputLayout inputLayoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.ivCVVHelper;
      AppCompatImageView ivCVVHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVHelper == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperText;
      AppCompatTextView tvCVVHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVHelperText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new CreditCardSecurityCodeViewBinding((ConstraintLayout) rootView, etSecurityCode,
          inputLayoutSecurityCode, ivCVVHelper, tvCVVHelperText);
    }
    // Example: if the edit text and input layout are found but ivCVVHelper is not, id holds
    // R.id.ivCVVHelper. The message ends with a name of the form package:id/ivCVVHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
