/*
 * Defines the chainable setup calls for one gallery image item. Each call sets one display
 * property, margin, colour, flag, identity key, layout or lifecycle listener, and returns the same
 * builder type so calls can be strung together. GalleryItemHolder_ implements it, storing each
 * value before the item is bound to its view holder.
 */
package com.b2w.uicomponents.productgallery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface GalleryItemHolderBuilder {

    GalleryItemHolderBuilder imageUrl(String param);

    GalleryItemHolderBuilder playVideoListener(Function0<Unit> function0);

    /**
     * The callback takes an Integer and returns Unit, so a Kotlin lambda of type (Int) -> Unit
     * fits here.
     */
    GalleryItemHolderBuilder openGalleryListener(Function1<? super Integer, Unit> function1);

    GalleryItemHolderBuilder badgeImage(String param);

    GalleryItemHolderBuilder mIsHardCover(boolean param);

    GalleryItemHolderBuilder showPlayIcon(boolean param);

    GalleryItemHolderBuilder index(int param);

    GalleryItemHolderBuilder totalImages(int param);

    GalleryItemHolderBuilder hardCoverConfigEnabled(boolean param);

    GalleryItemHolderBuilder videoTagConfigEnabled(boolean param);

    GalleryItemHolderBuilder badgeImageConfigEnabled(boolean param);

    GalleryItemHolderBuilder horizontalMargin(int param);

    GalleryItemHolderBuilder verticalMargin(int param);

    /**
     * Unlike the int margins above, these four take boxed Integer values, so null is a valid
     * value, and it is the one reset gives them.
     */
    GalleryItemHolderBuilder startMargin(Integer param);

    GalleryItemHolderBuilder endMargin(Integer param);

    GalleryItemHolderBuilder topMargin(Integer param);

    GalleryItemHolderBuilder bottomMargin(Integer param);

    GalleryItemHolderBuilder overrideHorizontalMargin(boolean param);

    GalleryItemHolderBuilder backgroundColor(Integer param);

    GalleryItemHolderBuilder backgroundColorId(Integer param);

    GalleryItemHolderBuilder useColorResourceId(boolean param);

    /**
     * These overloads set the Epoxy model identity from one number, several numbers, or string
     * keys, optionally mixed with a number.
     */
    GalleryItemHolderBuilder id(long id);

    GalleryItemHolderBuilder id(Number... ids);

    GalleryItemHolderBuilder id(long id1, long id2);

    GalleryItemHolderBuilder id(CharSequence key);

    GalleryItemHolderBuilder id(CharSequence key, long id2);

    GalleryItemHolderBuilder id(CharSequence key1, CharSequence... keys);

    GalleryItemHolderBuilder layout(int layoutRes);

    /**
     * The listener types are bound to GalleryItemHolder_ and its Holder, so callbacks receive the
     * concrete model and view holder.
     */
    GalleryItemHolderBuilder onBind(OnModelBoundListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener);

    GalleryItemHolderBuilder onUnbind(OnModelUnboundListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener);

    GalleryItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener);

    GalleryItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener);

    GalleryItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
