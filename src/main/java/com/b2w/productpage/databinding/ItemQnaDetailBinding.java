/*
 * Binds the item_qna_detail layout: a ConstraintLayout root with a count TextView and an icon
 * ImageView. inflate builds the tree, optionally attaches it and then defers to bind. bind checks
 * qna_count first and qna_icon second, and throws naming the first one missing, so a binding never
 * holds a null view.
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

public final class ItemQnaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qnaCount;

  @NonNull
  public final ImageView qnaIcon;

  private ItemQnaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qnaCount,
      @NonNull ImageView qnaIcon) {
    this.rootView = rootView;
    this.qnaCount = qnaCount;
    this.qnaIcon = qnaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is returned, then adds it to parent only on request;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qna_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQnaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first, so if both views were absent the error would name qna_count.
      id = R.id.qna_count;
      TextView qnaCount = ViewBindings.findChildViewById(rootView, id);
      if (qnaCount == null) {
        break missingId;
      }

      id = R.id.qna_icon;
      // A view under qna_icon that is not an ImageView throws ClassCastException on this
      // assignment rather than breaking out of the block.
      ImageView qnaIcon = ViewBindings.findChildViewById(rootView, id);
      if (qnaIcon == null) {
        break missingId;
      }

      return new ItemQnaDetailBinding((ConstraintLayout) rootView, qnaCount, qnaIcon);
    }
    // Maps the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
