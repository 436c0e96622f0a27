/*
 * Binds the dialog_npl_message layout, a ConstraintLayout holding a close image, a second image,
 * two text views, a tab layout and a ViewPager2. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up the six children in a fixed order, stops at the first one
 * not found and throws with that view's resource name. Otherwise it casts the root and stores each
 * typed view in a public field, so a built binding never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.productpage.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogNplMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dialogNplMessage;

  @NonNull
  public final ImageView imageView;

  /**
   * Sits beside viewPager in the same root; this class only stores both views and does not connect
   * them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogNplMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView dialogNplMessage,
      @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull TextView textView2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dialogNplMessage = dialogNplMessage;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNplMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNplMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the dialog layout itself; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_npl_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, because the
      // parent is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNplMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and each assigns id before it searches. If close_image,
    // dialog_npl_message and imageView are found but tab_layout is not, the block exits with id
    // equal to R.id.tab_layout. The later textView2 and view_pager lookups never run.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dialog_npl_message;
      TextView dialogNplMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNplMessage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new DialogNplMessageBinding((ConstraintLayout) rootView, closeImage, dialogNplMessage,
          imageView, tabLayout, textView2, viewPager);
    }
    // Only reached through a break, so id names exactly the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
