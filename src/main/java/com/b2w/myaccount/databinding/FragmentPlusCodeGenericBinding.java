/*
 * Binds the views of the fragment_plus_code_generic layout to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up five required children by id and
 * builds the instance only when every one is found. The constructor is private, so bind is the
 * only way to get an instance, and all the fields are final.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class FragmentPlusCodeGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomsheetHandler;

  @NonNull
  public final B2WButton btPrimary;

  @NonNull
  public final B2WButton btSecondary;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentPlusCodeGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomsheetHandler, @NonNull B2WButton btPrimary,
      @NonNull B2WButton btSecondary, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomsheetHandler = bottomsheetHandler;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusCodeGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusCodeGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // inflated root that bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plus_code_generic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusCodeGenericBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order. If bt_primary and tv_title were both absent, id would still
    // hold bt_primary at the first break, so only that name is reported.
    missingId: {
      id = R.id.bottomsheet_handler;
      View bottomsheetHandler = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHandler == null) {
        break missingId;
      }

      id = R.id.bt_primary;
      B2WButton btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }

      id = R.id.bt_secondary;
      B2WButton btSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btSecondary == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new FragmentPlusCodeGenericBinding((ConstraintLayout) rootView, bottomsheetHandler,
          btPrimary, btSecondary, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
