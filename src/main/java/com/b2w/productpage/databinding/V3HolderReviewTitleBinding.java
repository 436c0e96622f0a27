/*
 * Binds the v3_holder_review_title layout. Its ConstraintLayout root doubles as scoreContainer and
 * holds one required text view, titleFilter. inflate builds the tree and delegates to bind, which
 * casts the root, looks up the text view, and throws with that view's resource name if it is
 * absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderReviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final AppCompatTextView titleFilter;

  private V3HolderReviewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scoreContainer, @NonNull AppCompatTextView titleFilter) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.titleFilter = titleFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderReviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderReviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_holder_review_title, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderReviewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when title_filter exists. id is assigned only afterwards, which is enough because the only
      // break follows that assignment.
      ConstraintLayout scoreContainer = (ConstraintLayout) rootView;

      id = R.id.title_filter;
      AppCompatTextView titleFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleFilter == null) {
        break missingId;
      }

      return new V3HolderReviewTitleBinding((ConstraintLayout) rootView, scoreContainer,
          titleFilter);
    }
    // The only id that can reach this line is R.id.title_filter, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
