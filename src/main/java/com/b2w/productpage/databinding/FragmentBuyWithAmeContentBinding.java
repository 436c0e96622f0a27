/*
 * Binds the fragment_buy_with_ame_content layout, whose whole content is a single
 * EpoxyRecyclerView at the root. bind performs no child lookups; it casts the root and stores it
 * twice, so getRoot and epoxyRv return the same object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;

public final class FragmentBuyWithAmeContentBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  private FragmentBuyWithAmeContentBinding(@NonNull EpoxyRecyclerView rootView,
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
  public static FragmentBuyWithAmeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWithAmeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind still receives the
    // recycler view and not the parent.
    View root = inflater.inflate(R.layout.fragment_buy_with_ame_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWithAmeContentBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of id lookups, since the root is the only view and
    // none of its children are bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than EpoxyRecyclerView fails this cast with a ClassCastException.
    EpoxyRecyclerView epoxyRv = (EpoxyRecyclerView) rootView;

    return new FragmentBuyWithAmeContentBinding((EpoxyRecyclerView) rootView, epoxyRv);
  }
}
