/*
 * Binds the header title layout. bind looks up a single TextView and reuses the ConstraintLayout
 * root as headerTitleLayout, so getRoot and that field return the same view. A missing
 * header_title makes bind throw with that ID's name.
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

public final class HeaderTitleHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout headerTitleLayout;

  private HeaderTitleHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout headerTitleLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTitleLayout = headerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root itself needs no lookup, so only header_title can trigger the missing-ID error; a
      // wrong root type fails the cast instead.
      ConstraintLayout headerTitleLayout = (ConstraintLayout) rootView;

      return new HeaderTitleHolderBinding((ConstraintLayout) rootView, headerTitle,
          headerTitleLayout);
    }
    // Reachable only with id equal to R.id.header_title, the single lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
