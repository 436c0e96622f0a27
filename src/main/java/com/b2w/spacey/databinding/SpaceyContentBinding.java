/*
 * Wraps the spacey_content layout, which is a single EpoxyRecyclerView. inflate creates it and
 * passes it to bind. bind only checks for null and casts, then stores the same view as both the
 * root and content. There is no child lookup and no missing-id path.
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

public final class SpaceyContentBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * The same object as rootView, since bind passes one cast reference in for both.
   */
  @NonNull
  public final EpoxyRecyclerView content;

  private SpaceyContentBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view itself is passed to bind, because attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.spacey_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyContentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not an EpoxyRecyclerView
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView content = (EpoxyRecyclerView) rootView;

    return new SpaceyContentBinding(content, content);
  }
}
