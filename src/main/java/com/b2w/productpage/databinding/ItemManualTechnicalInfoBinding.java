/*
 * Binds a ConstraintLayout row holding a download icon and a name text to typed fields. inflate
 * builds the tree from item_manual_technical_info and passes its root to bind, which checks both
 * children by id and returns the holder, or throws naming the first missing one. bind also works
 * on any view tree with the same ids and root type.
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

public final class ItemManualTechnicalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView infoName;

  private ItemManualTechnicalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull TextView infoName) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.infoName = infoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualTechnicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualTechnicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, if at all.
    View root = inflater.inflate(R.layout.item_manual_technical_info, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualTechnicalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked first, so if both children are absent the error names download_icon.
    missingId: {
      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemManualTechnicalInfoBinding((ConstraintLayout) rootView, downloadIcon,
          infoName);
    }
    // Example: a missing name text gives "Missing required view with ID: <package>:id/info_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
