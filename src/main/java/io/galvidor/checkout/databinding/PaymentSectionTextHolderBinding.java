/*
 * Binds a section header whose root ConstraintLayout is also exposed as headerTitleLayout, plus
 * one text view found by id. inflate creates the header detached, attaches it on request, and
 * calls bind. bind returns the binding, or throws naming section_text if that view is absent.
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

public final class PaymentSectionTextHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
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
    // attachToRoot is false, so this returns the header root. It is attached to the parent below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_section_text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSectionTextHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root. This cast runs before any id is set, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout headerTitleLayout = (ConstraintLayout) rootView;

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      return new PaymentSectionTextHolderBinding((ConstraintLayout) rootView, headerTitleLayout,
          sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
