/*
 * Declares the chainable setters for a repurchase card model: identity, layout, span size, the
 * four bind and visibility listeners, the card's text, images, deeplink and click callback, and
 * its margin and background settings. Every method returns the builder, so a caller can string
 * calls together and finish with a fully configured card. RepurchaseCardHolder_ implements it and
 * narrows each return type to itself.
 */
package com.b2w.uicomponents.repurchase;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RepurchaseCardHolderBuilder {
    /**
     * The id overloads build the card's identity from one or two longs, a key with a long, several
     * character sequences or several numbers; the nullable annotations mark which arguments may be
     * null.
     */
    RepurchaseCardHolderBuilder id(long id);

    RepurchaseCardHolderBuilder id(long id, long id1);

    RepurchaseCardHolderBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

    RepurchaseCardHolderBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id1);

    RepurchaseCardHolderBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

    RepurchaseCardHolderBuilder id(@org.jetbrains.annotations.Nullable Number... otherIds);

    RepurchaseCardHolderBuilder layout(int layoutRes);

    RepurchaseCardHolderBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each listener is typed with RepurchaseCardHolder_ and its Holder, so the callback receives
     * the concrete model and the holder it was bound to.
     */
    RepurchaseCardHolderBuilder onBind(OnModelBoundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener);

    RepurchaseCardHolderBuilder onUnbind(OnModelUnboundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener);

    RepurchaseCardHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener);

    RepurchaseCardHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener);

    RepurchaseCardHolderBuilder title(String title);

    RepurchaseCardHolderBuilder subtitle(String subtitle);

    RepurchaseCardHolderBuilder productsImages(List<String> productsImages);

    RepurchaseCardHolderBuilder deeplink(String deeplink);

    /**
     * Nullable callback that takes a String; a null argument is allowed.
     */
    RepurchaseCardHolderBuilder onClickListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClickListener);

    RepurchaseCardHolderBuilder horizontalMargin(int horizontalMargin);

    RepurchaseCardHolderBuilder verticalMargin(int verticalMargin);

    /**
     * Unlike the int horizontal and vertical margins, the start, end, top and bottom margins are
     * nullable Integers, and their reset value is null.
     */
    RepurchaseCardHolderBuilder startMargin(@org.jetbrains.annotations.Nullable Integer startMargin);

    RepurchaseCardHolderBuilder endMargin(@org.jetbrains.annotations.Nullable Integer endMargin);

    RepurchaseCardHolderBuilder topMargin(@org.jetbrains.annotations.Nullable Integer topMargin);

    RepurchaseCardHolderBuilder bottomMargin(@org.jetbrains.annotations.Nullable Integer bottomMargin);

    RepurchaseCardHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * Both a colour value and a colour resource id can be held at once; useColorResourceId is a
     * separate flag set independently of either.
     */
    RepurchaseCardHolderBuilder backgroundColor(@org.jetbrains.annotations.Nullable Integer backgroundColor);

    RepurchaseCardHolderBuilder backgroundColorId(@org.jetbrains.annotations.Nullable Integer backgroundColorId);

    RepurchaseCardHolderBuilder useColorResourceId(boolean useColorResourceId);
}
