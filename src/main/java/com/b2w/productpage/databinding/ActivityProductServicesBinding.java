/*
 * Binds the activity_product_services layout: a ConstraintLayout root with a fragment container, a
 * header LinearLayout, an image, two TextViews and an included toolbar. inflate creates the views
 * and passes the root to bind. bind looks up six children by id in a fixed order, and the first
 * one not found ends in a NullPointerException naming its id. rootLayout is not looked up: it is
 * the root view itself, so rootLayout and getRoot refer to the same object. The toolbar is held as
 * an AppToolbarBinding built from the found view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class ActivityProductServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView productAddedText;

  @NonNull
  public final LinearLayout productHeader;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityProductServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull TextView productAddedText,
      @NonNull LinearLayout productHeader, @NonNull ImageView productImage,
      @NonNull TextView productNameText, @NonNull ConstraintLayout rootLayout,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.productAddedText = productAddedText;
    this.productHeader = productHeader;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root for bind; addView below attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductServicesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it on the first view not found; if the
      // first three ids resolve and product_image does not, the message names product_image.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.product_added_text;
      TextView productAddedText = ViewBindings.findChildViewById(rootView, id);
      if (productAddedText == null) {
        break missingId;
      }

      id = R.id.product_header;
      LinearLayout productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // Taken straight from the root by a cast rather than looked up, so it cannot reach the
      // missing-view path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // AppToolbarBinding.bind is called only with a view already found, after the null check
      // above.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityProductServicesBinding((ConstraintLayout) rootView,
          fragmentContainerView, productAddedText, productHeader, productImage, productNameText,
          rootLayout, binding_toolbar);
    }
    // getResourceName converts the int id back to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
