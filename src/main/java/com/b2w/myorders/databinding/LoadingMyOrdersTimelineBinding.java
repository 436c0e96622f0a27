/*
 * Binds the loading_my_orders_timeline layout, whose root is a ShimmerFrameLayout from the
 * Facebook Shimmer library wrapping three title and three subtitle placeholders. inflate creates
 * the root and bind resolves the six children by id. An absent child stops binding with a
 * NullPointerException naming its id.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingMyOrdersTimelineBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it as ShimmerFrameLayout, so the shimmer animation can be
   * controlled through it without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View subtitle2;

  @NonNull
  public final View subtitle3;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  @NonNull
  public final View title3;

  private LoadingMyOrdersTimelineBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View subtitle, @NonNull View subtitle2, @NonNull View subtitle3, @NonNull View title,
      @NonNull View title2, @NonNull View title3) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the returned view is the ShimmerFrameLayout and not the parent.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.loading_my_orders_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go subtitle, subtitle2, subtitle3, then title, title2, title3. On the first null the
    // block is exited with id left at that view's id, so with subtitle3 and title both absent,
    // only subtitle3 appears in the message.
    missingId: {
      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      View subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      View subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      View title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails with ClassCastException if the
      // root is not a ShimmerFrameLayout.
      return new LoadingMyOrdersTimelineBinding((ShimmerFrameLayout) rootView, subtitle, subtitle2,
          subtitle3, title, title2, title3);
    }
    // Resource name of the id that failed, used to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
