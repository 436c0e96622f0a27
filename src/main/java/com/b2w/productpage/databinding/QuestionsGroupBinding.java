/*
 * Binds the questions_group layout, exposing its FrameLayout root and one LinearLayout child
 * container. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * container by id and, if it is absent, throws a NullPointerException naming it.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class QuestionsGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private QuestionsGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.questions_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required child, a break always leaves id as epoxy_model_group_child_container.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for a root of another type.
      return new QuestionsGroupBinding((FrameLayout) rootView, epoxyModelGroupChildContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
