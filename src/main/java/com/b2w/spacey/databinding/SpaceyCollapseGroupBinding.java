/*
 * Wraps the spacey_collapse_group layout, whose only view is an EpoxyRecyclerView at the root.
 * inflate creates it and passes it to bind, which checks for null, casts it and uses it as both
 * the root and epoxyRv. There are no child lookups, so the only ways bind can fail are a null root
 * or a root of the wrong type.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.spacey.R;

public final class SpaceyCollapseGroupBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * The same object as rootView; bind passes one cast reference in for both.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  private SpaceyCollapseGroupBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView epoxyRv) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyCollapseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyCollapseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so root is the EpoxyRecyclerView itself and not the
    // parent.
    View root = inflater.inflate(R.layout.spacey_collapse_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyCollapseGroupBinding bind(@NonNull View rootView) {
    // An explicit null check gives the message "rootView"; a root of another type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView epoxyRv = (EpoxyRecyclerView) rootView;

    return new SpaceyCollapseGroupBinding(epoxyRv, epoxyRv);
  }
}
