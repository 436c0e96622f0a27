/*
 * Holds typed references to the views of the activity_bottomsheet layout, so callers reach them
 * without doing their own lookups. Both inflate overloads pass into bind, which resolves each
 * required child by id. bind then either builds the holder or throws, naming the first id it could
 * not find. The CoordinatorLayout root is shared: getRoot and the content field return the same
 * object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ActivityBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * content is not looked up by id; bind fills it with the root itself, so content and getRoot()
   * are the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final View topHandleBar;

  private ActivityBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar activityIndicator, @NonNull ConstraintLayout bottomSheet,
      @NonNull CoordinatorLayout content, @NonNull FrameLayout fragmentContainer,
      @NonNull View loadingBackground, @NonNull View topHandleBar) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.loadingBackground = loadingBackground;
    this.topHandleBar = topHandleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the root's layout params be built
    // for that parent. The explicit addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block can report it; reaching the return inside means every
    // view was found.
    missingId: {
      id = R.id.activity_indicator;
      ProgressBar activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is cast rather than searched. This cast runs only after activity_indicator and
      // bottomSheet are found, so a root of another type fails at this point with
      // ClassCastException.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.top_handle_bar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      return new ActivityBottomsheetBinding((CoordinatorLayout) rootView, activityIndicator,
          bottomSheet, content, fragmentContainer, loadingBackground, topHandleBar);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // fragment_container and top_handle_bar were both absent, only fragment_container is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
