/*
 * Binds the holder_more_stores_header_v2 layout, a ConstraintLayout root with a header TextView
 * and an info ImageView under the same ids as the first header binding. inflate creates the views
 * and passes the root to bind, which finds both children by id in a fixed order. If either is
 * absent, bind throws a NullPointerException naming the resource of the first one not found.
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

public final class HolderMoreStoresHeaderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreStoresHeader;

  @NonNull
  public final ImageView moreStoresInfo;

  private HolderMoreStoresHeaderV2Binding(@NonNull ConstraintLayout rootView,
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
  public static HolderMoreStoresHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreStoresHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent's layout params here; when attachToParent is true,
    // addView on the next line requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_more_stores_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreStoresHeaderV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup, so whichever break fires, the throw below names the
    // view that failed. If both are absent, the header lookup breaks first and only
    // more_stores_header is reported.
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

      // Both lookups succeeded by this point; the root is cast to ConstraintLayout, and any other
      // root type throws here.
      return new HolderMoreStoresHeaderV2Binding((ConstraintLayout) rootView, moreStoresHeader,
          moreStoresInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
