/*
 * Declares the chainable setter contract for the product gallery model. Each method stores one
 * setting or callback and returns the builder, so calls chain as
 * model(list).totalImages(5).id("gallery"). The callback methods attach listeners that
 * ProductGalleryHolder_ calls around bind, unbind and visibility events. The other methods set
 * display values, the Epoxy id, the layout and the grid span size.
 */
package com.b2w.uicomponents.productgallery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import java.util.List;

/**
 * Every method returns the builder for chaining, so a call made as a statement on its own leaves
 * that value unused; this annotation silences the warning for those calls.
 */
@SuppressWarnings("UnusedReturnValue")
public interface ProductGalleryHolderBuilder {
   ProductGalleryHolderBuilder onBind(
      OnModelBoundListener<ProductGalleryHolder_, ViewBindingHolder> listener);
   ProductGalleryHolderBuilder onUnbind(
      OnModelUnboundListener<ProductGalleryHolder_, ViewBindingHolder> listener);
   ProductGalleryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGalleryHolder_, ViewBindingHolder> listener);
   ProductGalleryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGalleryHolder_, ViewBindingHolder> listener);
   ProductGalleryHolderBuilder model(List<? extends EpoxyModel<?>> model);
   ProductGalleryHolderBuilder totalImages(int totalImages);
   ProductGalleryHolderBuilder horizontalMargin(int horizontalMargin);
   ProductGalleryHolderBuilder verticalMargin(int verticalMargin);
   /**
    * Unlike the int margins above, these four margins and the two color values take Integer, so
    * null is an accepted value, and ProductGalleryHolder_.reset puts them back to null.
    */
   ProductGalleryHolderBuilder startMargin(Integer startMargin);
   ProductGalleryHolderBuilder endMargin(Integer endMargin);
   ProductGalleryHolderBuilder topMargin(Integer topMargin);
   ProductGalleryHolderBuilder bottomMargin(Integer bottomMargin);
   ProductGalleryHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);
   ProductGalleryHolderBuilder backgroundColor(Integer backgroundColor);
   ProductGalleryHolderBuilder backgroundColorId(Integer backgroundColorId);
   ProductGalleryHolderBuilder useColorResourceId(boolean useColorResourceId);
   ProductGalleryHolderBuilder id(long id);
   ProductGalleryHolderBuilder id(Number... ids);
   ProductGalleryHolderBuilder id(long id1, long id2);
   ProductGalleryHolderBuilder id(CharSequence key);
   ProductGalleryHolderBuilder id(CharSequence key, long id);
   ProductGalleryHolderBuilder id(CharSequence key, CharSequence... otherKeys);
   ProductGalleryHolderBuilder layout(int layoutRes);
   ProductGalleryHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
