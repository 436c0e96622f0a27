/*
 * Binds the holder_more_stores_header layout, a ConstraintLayout root holding a header TextView
 * and an info ImageView. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and builds the binding only when both are found; otherwise it throws with
 * the missing view's resource name. Every field is final and set once in the private constructor.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderMoreStoresHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreStoresHeader;

  @NonNull
  public final ImageView moreStoresInfo;

  private HolderMoreStoresHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreStoresHeader, @NonNull ImageView moreStoresInfo) {
    this.rootView = rootView;
    this.moreStoresHeader = moreStoresHeader;
    this.moreStoresInfo = moreStoresInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreStoresHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreStoresHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the next step; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_more_stores_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreStoresHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this labelled block with id still set to the lookup that failed, skipping
    // the return and reaching the throw. For example, if more_stores_header exists but
    // more_stores_info does not, id is R.id.more_stores_info and the message names that resource.
    missingId: {
      id = R.id.more_stores_header;
      TextView moreStoresHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreStoresHeader == null) {
        break missingId;
      }

      id = R.id.more_stores_info;
      ImageView moreStoresInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreStoresInfo == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new HolderMoreStoresHeaderBinding((ConstraintLayout) rootView, moreStoresHeader,
          moreStoresInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
