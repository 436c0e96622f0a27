/*
 * Binds the price_bottom_bar layout, whose views are inflated straight into a parent the caller
 * supplies rather than kept under a root of their own. So the single inflate overload requires a
 * parent, attaches the inflated views to it, and binds against that parent. getRoot therefore
 * returns the caller's ViewGroup, typed as View. bind looks up the button, divider, price text,
 * bottom bar container and terms view by id, and throws naming the first one missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.divider.MaterialDivider;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDTextView;

public final class PriceBottomBarBinding implements ViewBinding {
  /**
   * Typed as View and stored without a cast, so any view can serve as the root, including the
   * parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final REDButton button;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout relativeBottomBar;

  @NonNull
  public final REDTextView termsAndConditionsBtn;

  private PriceBottomBarBinding(@NonNull View rootView, @NonNull REDButton button,
      @NonNull MaterialDivider divider, @NonNull TextView priceText,
      @NonNull ConstraintLayout relativeBottomBar, @NonNull REDTextView termsAndConditionsBtn) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.priceText = priceText;
    this.relativeBottomBar = relativeBottomBar;
    this.termsAndConditionsBtn = termsAndConditionsBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException naming parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This LayoutInflater.inflate overload attaches the result to parent. So no addView step is
    // needed, and this class offers no detached variant.
    inflater.inflate(R.layout.price_bottom_bar, parent);
    // Lookups then run over everything under parent, so the five ids must be unique there, not
    // only within price_bottom_bar.
    return bind(parent);
  }

  @NonNull
  public static PriceBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      REDButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.relative_bottom_bar;
      ConstraintLayout relativeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomBar == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_btn;
      REDTextView termsAndConditionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsBtn == null) {
        break missingId;
      }

      // rootView is passed on unchanged, so for a binding made by inflate it is the caller's
      // parent.
      return new PriceBottomBarBinding(rootView, button, divider, priceText, relativeBottomBar,
          termsAndConditionsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
