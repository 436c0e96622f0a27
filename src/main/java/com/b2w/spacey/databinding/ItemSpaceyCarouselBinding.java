/*
 * Gives typed access to the item_spacey_carousel layout: a ConstraintLayout root that also serves
 * as the card, a RoundedImageView and a TextView. inflate builds the tree and hands it to bind;
 * bind can also be called on a tree that was inflated elsewhere. bind casts the root and then
 * looks up the two children by id. If either child is missing, bind throws a NullPointerException
 * that names its id.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.spacey.R;

public final class ItemSpaceyCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemSpaceyCard;

  @NonNull
  public final RoundedImageView itemSpaceyImage;

  @NonNull
  public final TextView itemSpaceyText;

  private ItemSpaceyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSpaceyCard, @NonNull RoundedImageView itemSpaceyImage,
      @NonNull TextView itemSpaceyText) {
    this.rootView = rootView;
    this.itemSpaceyCard = itemSpaceyCard;
    this.itemSpaceyImage = itemSpaceyImage;
    this.itemSpaceyText = itemSpaceyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; attaching is done separately
    // below, so the inflated root is what gets bound. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_spacey_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceyCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException even when both children exist.
      ConstraintLayout itemSpaceyCard = (ConstraintLayout) rootView;

      id = R.id.item_spacey_image;
      RoundedImageView itemSpaceyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceyImage == null) {
        break missingId;
      }

      // If the image lookup above broke out, id still holds R.id.item_spacey_image, so the error
      // names the image and not the text.
      id = R.id.item_spacey_text;
      TextView itemSpaceyText = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceyText == null) {
        break missingId;
      }

      return new ItemSpaceyCarouselBinding((ConstraintLayout) rootView, itemSpaceyCard,
          itemSpaceyImage, itemSpaceyText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
