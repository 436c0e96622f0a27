/*
 * Inflates or binds the view_product_details layout: a ConstraintLayout root with a product name
 * text and two included sections. Bind finds each section's root view by id and wraps it in its
 * own binding, ItemQnaDetailBinding or ItemRatingDetailBinding, so callers reach those sections'
 * children through the nested binding fields rather than through raw views.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ItemQnaDetailBinding qnaGroup;

  @NonNull
  public final ItemRatingDetailBinding ratingGroup;

  private ViewProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productName, @NonNull ItemQnaDetailBinding qnaGroup,
      @NonNull ItemRatingDetailBinding ratingGroup) {
    this.rootView = rootView;
    this.productName = productName;
    this.qnaGroup = qnaGroup;
    this.ratingGroup = ratingGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional addView afterward; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The include is looked up as a plain View and only then handed to the nested bind, so a
      // missing qna_group is reported here by id before the nested binding is built.
      id = R.id.qna_group;
      View qnaGroup = ViewBindings.findChildViewById(rootView, id);
      if (qnaGroup == null) {
        break missingId;
      }
      ItemQnaDetailBinding binding_qnaGroup = ItemQnaDetailBinding.bind(qnaGroup);

      id = R.id.rating_group;
      View ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }
      // The nested binding is built only after rating_group is found, and by this point
      // product_name and the qna section are already resolved.
      ItemRatingDetailBinding binding_ratingGroup = ItemRatingDetailBinding.bind(ratingGroup);

      return new ViewProductDetailsBinding((ConstraintLayout) rootView, productName,
          binding_qnaGroup, binding_ratingGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
