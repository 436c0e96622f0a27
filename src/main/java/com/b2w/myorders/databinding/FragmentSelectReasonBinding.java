/*
 * Binds fragment_select_reason, a FrameLayout with an options EpoxyRecyclerView and a title
 * TextView. inflate passes the new tree to bind, which finds both by id and builds the binding, or
 * throws naming the first missing id.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;

public final class FragmentSelectReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView optionsRv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after both lookups succeed.
   */
  private FragmentSelectReasonBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView optionsRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.optionsRv = optionsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then attaches manually, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    // options_rv is checked before title, so when both are absent the error names options_rv.
    missingId: {
      id = R.id.options_rv;
      EpoxyRecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentSelectReasonBinding((FrameLayout) rootView, optionsRv, title);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
