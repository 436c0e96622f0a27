/*
 * Binds the payment_section_text_holder layout, whose root ConstraintLayout doubles as the header
 * title layout and contains one required text view. inflate builds the view tree and delegates to
 * bind. bind needs only one lookup, so it throws directly instead of using a labelled block.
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

public final class PaymentSectionTextHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerTitleLayout;

  @NonNull
  public final TextView sectionText;

  private PaymentSectionTextHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitleLayout, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.headerTitleLayout = headerTitleLayout;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSectionTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSectionTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, and the parent, when
    // given, only supplies layout params. attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.payment_section_text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSectionTextHolderBinding bind(@NonNull View rootView) {
    // headerTitleLayout is the root view cast, so it and getRoot always return the same object. A
    // root of another type throws ClassCastException.
    ConstraintLayout headerTitleLayout = (ConstraintLayout) rootView;

    int id = R.id.section_text;
    TextView sectionText = rootView.findViewById(id);
    // A missing section_text gives a NullPointerException naming that resource.
    if (sectionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PaymentSectionTextHolderBinding((ConstraintLayout) rootView, headerTitleLayout, sectionText);
  }
}
