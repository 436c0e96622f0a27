/*
 * Declares the chainable setter set for a NoReviewOrQnaV3Holder_ model, with every method
 * returning the builder so calls can be strung together. The colour and margin setters take boxed
 * Integer values, while the title and subtitle take plain int. The remaining methods mirror
 * EpoxyModel's id, layout, span and listener hooks.
 */
package com.b2w.productpage.viewholder.review;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoReviewOrQnaV3HolderBuilder {

  /**
   * backgroundColor and backgroundColorRes are separate entries taking Integer. Which one wins
   * when both are set depends on the implementing model, not on this interface.
   */
  NoReviewOrQnaV3HolderBuilder backgroundColor(Integer constant);

  NoReviewOrQnaV3HolderBuilder backgroundColorRes(Integer constant);

  NoReviewOrQnaV3HolderBuilder bottomMargin(Integer constant);

  NoReviewOrQnaV3HolderBuilder endMargin(Integer constant);

  NoReviewOrQnaV3HolderBuilder horizontalMargin(Integer constant);

  NoReviewOrQnaV3HolderBuilder margin(Integer constant);

  NoReviewOrQnaV3HolderBuilder startMargin(Integer constant);

  /**
   * Unlike the Integer margin setters, these take a primitive int, so a null value cannot be
   * passed for the title or subtitle.
   */
  NoReviewOrQnaV3HolderBuilder subTitleText(int constant);

  NoReviewOrQnaV3HolderBuilder titleText(int constant);

  NoReviewOrQnaV3HolderBuilder topMargin(Integer constant);

  NoReviewOrQnaV3HolderBuilder verticalMargin(Integer constant);

  NoReviewOrQnaV3HolderBuilder layout(int layoutRes);

  NoReviewOrQnaV3HolderBuilder id(long id);

  NoReviewOrQnaV3HolderBuilder id(long id1, long id2);

  NoReviewOrQnaV3HolderBuilder id(CharSequence key);

  NoReviewOrQnaV3HolderBuilder id(CharSequence key1, CharSequence... key2);

  NoReviewOrQnaV3HolderBuilder id(CharSequence key1, long key2);

  /**
   * This overload makes an id from any number of Number values, in addition to the long and
   * CharSequence forms above.
   */
  NoReviewOrQnaV3HolderBuilder id(Number... ids);

  NoReviewOrQnaV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listeners are typed on View, so callbacks receive the bound view directly rather than a
   * holder object.
   */
  NoReviewOrQnaV3HolderBuilder onBind(OnModelBoundListener<NoReviewOrQnaV3Holder_, View> listener);

  NoReviewOrQnaV3HolderBuilder onUnbind(OnModelUnboundListener<NoReviewOrQnaV3Holder_, View> listener);

  NoReviewOrQnaV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoReviewOrQnaV3Holder_, View> listener);

  NoReviewOrQnaV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoReviewOrQnaV3Holder_, View> listener);

}
