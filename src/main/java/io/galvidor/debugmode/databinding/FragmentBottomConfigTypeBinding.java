/*
 * Inflates the fragment_bottom_config_type layout, or wraps a view that is already inflated, and
 * hands back typed references to its LinearLayout root and four TextViews. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. A binding therefore exists
 * only when every view was found under one root. bind fails fast with a NullPointerException
 * naming the first absent id, so no field of a returned binding is null.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class FragmentBottomConfigTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boolOption;

  @NonNull
  public final TextView bundleOption;

  @NonNull
  public final TextView listOption;

  @NonNull
  public final TextView stringOption;

  private FragmentBottomConfigTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boolOption, @NonNull TextView bundleOption, @NonNull TextView listOption,
      @NonNull TextView stringOption) {
    this.rootView = rootView;
    this.boolOption = boolOption;
    this.bundleOption = bundleOption;
    this.listOption = listOption;
    this.stringOption = stringOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomConfigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, and the inflater has no parent to build
    // layout params from; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and attaching
    // happens below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_config_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomConfigTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.boolOption;
      TextView boolOption = ViewBindings.findChildViewById(rootView, id);
      if (boolOption == null) {
        break missingId;
      }

      id = R.id.bundleOption;
      TextView bundleOption = ViewBindings.findChildViewById(rootView, id);
      if (bundleOption == null) {
        break missingId;
      }

      id = R.id.listOption;
      TextView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.stringOption;
      TextView stringOption = ViewBindings.findChildViewById(rootView, id);
      if (stringOption == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBottomConfigTypeBinding((LinearLayout) rootView, boolOption, bundleOption,
          listOption, stringOption);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // boolOption is found but bundleOption is not, the message carries the resource name of
    // R.id.bundleOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
