/*
 * Binds the spacey_market_banner layout: a CardView root, also exposed as container, holding an
 * ImageView, a View found by info_layout, and title and subtitle TextViews. inflate builds the
 * tree from the resource and passes its root to bind. bind checks the four children in order and
 * throws a NullPointerException naming the first absent id.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class SpaceyMarketBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so bind accepts any view type under info_layout.
   */
  @NonNull
  public final View infoLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SpaceyMarketBannerBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView image, @NonNull View infoLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.infoLayout = infoLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the card
    // while keeping the card as the returned root.
    View root = inflater.inflate(R.layout.spacey_market_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyMarketBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so it needs no id and cannot trigger the missing-view path.
      CardView container = (CardView) rootView;

      // Order is image, info_layout, subtitle, title. If image and title were both absent, the
      // message would name image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpaceyMarketBannerBinding((CardView) rootView, container, image, infoLayout,
          subtitle, title);
    }
    // The resource name, not the raw integer, goes into the message; resolving an unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
