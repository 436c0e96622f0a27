/*
 * Inflates or binds the view_product_gallery layout, whose root is an AppBarLayout containing a
 * collapsing toolbar, a RecyclerView, a badge image and a play-video image. The appBarLayout field
 * is the root itself, so it and getRoot return the same object. Both inflate overloads go through
 * bind, which casts the root and then requires the four children by id, throwing a
 * NullPointerException that names the first absent one.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewProductGalleryBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView playVideoImage;

  @NonNull
  public final RecyclerView rvProductGallery;

  private ViewProductGalleryBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView badgeImage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView playVideoImage,
      @NonNull RecyclerView rvProductGallery) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeImage = badgeImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.playVideoImage = playVideoImage;
    this.rvProductGallery = rvProductGallery;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at inflation; adding the root to it is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not an AppBarLayout fails
      // here with a ClassCastException instead of the missing-view message.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // From here lookups run badge, toolbar, play icon, list; e.g. a layout lacking only
      // rv_product_gallery passes three checks and reports rv_product_gallery.
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.play_video_image;
      ImageView playVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImage == null) {
        break missingId;
      }

      id = R.id.rv_product_gallery;
      RecyclerView rvProductGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvProductGallery == null) {
        break missingId;
      }

      return new ViewProductGalleryBinding((AppBarLayout) rootView, appBarLayout, badgeImage,
          collapsingToolbarLayout, playVideoImage, rvProductGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
