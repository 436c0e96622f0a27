/*
 * Binds a layout whose root is a single TextView with no children. inflate creates it, and bind
 * only checks it for null and casts it.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.droidwork.R;

public final class ItemRatingDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRatingDefaultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. If attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_rating_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new ItemRatingDefaultBinding((TextView) rootView);
  }
}
