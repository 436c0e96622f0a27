/*
 * Binds the holder_item_gallery layout, a CardView root with a badge icon, a hard-cover icon, a
 * play-video icon inside its own container, and a ShapeableImageView. The inflate overloads create
 * the tree and delegate to bind, which finds five children by id and fails on the first absent
 * one. productImageCard needs no lookup: it is the root view itself, so it and getRoot return the
 * same object. Fields are set once in the private constructor and never change.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HolderItemGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icBadgeImage;

  @NonNull
  public final ImageView icHardCover;

  @NonNull
  public final ImageView icPlayVideo;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout playVideoContainer;

  /**
   * Same object as rootView; kept as its own field so callers can reach the card by this name.
   */
  @NonNull
  public final CardView productImageCard;

  private HolderItemGalleryBinding(@NonNull CardView rootView, @NonNull ImageView icBadgeImage,
      @NonNull ImageView icHardCover, @NonNull ImageView icPlayVideo,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout playVideoContainer,
      @NonNull CardView productImageCard) {
    this.rootView = rootView;
    this.icBadgeImage = icBadgeImage;
    this.icHardCover = icHardCover;
    this.icPlayVideo = icPlayVideo;
    this.image = image;
    this.playVideoContainer = playVideoContainer;
    this.productImageCard = productImageCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.holder_item_gallery, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemGalleryBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path can report it; lookups run ic_badge_image,
    // ic_hard_cover, ic_play_video, image, play_video_container, so with all three icons present
    // but image absent the message names R.id.image.
    int id;
    missingId: {
      id = R.id.ic_badge_image;
      ImageView icBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (icBadgeImage == null) {
        break missingId;
      }

      id = R.id.ic_hard_cover;
      ImageView icHardCover = ViewBindings.findChildViewById(rootView, id);
      if (icHardCover == null) {
        break missingId;
      }

      id = R.id.ic_play_video;
      ImageView icPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (icPlayVideo == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the result is cast by this assignment; a view with this
      // id but another type fails here with a ClassCastException rather than taking the missing-id
      // path.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_video_container;
      ConstraintLayout playVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (playVideoContainer == null) {
        break missingId;
      }

      // Only a CardView root is accepted; any other root type throws a ClassCastException at this
      // cast.
      CardView productImageCard = (CardView) rootView;

      return new HolderItemGalleryBinding((CardView) rootView, icBadgeImage, icHardCover,
          icPlayVideo, image, playVideoContainer, productImageCard);
    }
    // Reached only through a break, with id holding the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
