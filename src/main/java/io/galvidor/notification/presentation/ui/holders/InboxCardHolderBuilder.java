/*
 * Declares chained setters for configuring the InboxCardHolder_ Epoxy model, and each one returns
 * the builder so calls can be strung together. They cover the model's id and layout, the message
 * and its position, and text size, color and style for the date, title and description. They also
 * cover margins, background color, a callback taking a message and an int, and the Epoxy bind,
 * unbind, visibility and span-size hooks.
 */
package io.galvidor.notification.presentation.ui.holders;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.notification.data.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder methods for the {@link InboxCardHolder_} model.
 */
public interface InboxCardHolderBuilder {

    /**
     * The id overloads all set the single id Epoxy uses to tell models apart, so each id should be
     * unique and stable across rebuilds.
     */
    InboxCardHolderBuilder id(long id);

    InboxCardHolderBuilder id(long id1, long id2);

    InboxCardHolderBuilder id(@Nullable CharSequence key);

    InboxCardHolderBuilder id(@Nullable CharSequence key, long id);

    InboxCardHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InboxCardHolderBuilder id(@Nullable Number... ids);

    InboxCardHolderBuilder layout(@LayoutRes int layoutRes);

    InboxCardHolderBuilder mMessageItem(Message mMessageItem);

    InboxCardHolderBuilder messagePosition(int messagePosition);

    InboxCardHolderBuilder dateSize(float dateSize);

    /**
     * Takes a color resource id, not a packed color value, as do the title and description color
     * setters.
     */
    InboxCardHolderBuilder dateTextColor(@ColorRes int dateTextColor);

    InboxCardHolderBuilder dateStyle(int dateStyle);

    InboxCardHolderBuilder titleSize(float titleSize);

    InboxCardHolderBuilder titleTextColor(@ColorRes int titleTextColor);

    InboxCardHolderBuilder titleStyle(int titleStyle);

    InboxCardHolderBuilder descriptionSize(float descriptionSize);

    InboxCardHolderBuilder descriptionTextColor(@ColorRes int descriptionTextColor);

    InboxCardHolderBuilder descriptionStyle(int descriptionStyle);

    InboxCardHolderBuilder verticalMargin(int verticalMargin);

    InboxCardHolderBuilder horizontalMargin(@Dimension int horizontalMargin);

    /**
     * The four side margins take a nullable Integer, so null is accepted alongside a number.
     */
    InboxCardHolderBuilder topMargin(@Nullable Integer topMargin);

    InboxCardHolderBuilder startMargin(@Nullable Integer startMargin);

    InboxCardHolderBuilder bottomMargin(@Nullable Integer bottomMargin);

    InboxCardHolderBuilder endMargin(@Nullable Integer endMargin);

    InboxCardHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * This setter takes a color resource id, while backgroundColor takes a packed ARGB int, as
     * their annotations mark.
     */
    InboxCardHolderBuilder backgroundColorId(@ColorRes Integer backgroundColorId);

    InboxCardHolderBuilder backgroundColor(@ColorInt Integer backgroundColor);

    InboxCardHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * A Kotlin Function2 whose result type is Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    InboxCardHolderBuilder setReadAndGoToMessage(Function2<? super Message,? super Integer,Unit> setReadAndGoToMessage);

    /**
     * Listeners receive the model and the ViewBindingHolder it is bound to.
     */
    InboxCardHolderBuilder onBind(OnModelBoundListener<InboxCardHolder_, ViewBindingHolder> onModelBoundListener);

    InboxCardHolderBuilder onUnbind(OnModelUnboundListener<InboxCardHolder_, ViewBindingHolder> onModelUnboundListener);

    InboxCardHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InboxCardHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    InboxCardHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InboxCardHolder_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * Nullable callback that lets the model report its own span count in a grid layout.
     */
    InboxCardHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
