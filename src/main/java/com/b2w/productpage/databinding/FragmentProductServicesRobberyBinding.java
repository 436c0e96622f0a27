/*
 * Binds a layout with a LinearLayout root and three required children: an image, a
 * clickable-looking ConstraintLayout, and a plain divider view. inflate builds the tree and passes
 * it to bind. bind checks each child in order and throws on the first missing one, naming its id
 * in the message.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentProductServicesRobberyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView check5;

  @NonNull
  public final ConstraintLayout productServicesSheetButton;

  /**
   * Held as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View topDividerLine;

  private FragmentProductServicesRobberyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView check5,
      @NonNull ConstraintLayout productServicesSheetButton, @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.check5 = check5;
    this.productServicesSheetButton = productServicesSheetButton;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductServicesRobberyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductServicesRobberyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view is added by hand afterwards, and that throws
    // when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_product_services_robbery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductServicesRobberyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.check5;
      AppCompatImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.product_services_sheet_button;
      ConstraintLayout productServicesSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (productServicesSheetButton == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds top_divider_line and that name appears in the exception
      // message.
      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException and not as a missing-view error.
      return new FragmentProductServicesRobberyBinding((LinearLayout) rootView, check5,
          productServicesSheetButton, topDividerLine);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
