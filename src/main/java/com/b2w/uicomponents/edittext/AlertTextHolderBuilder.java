/*
 * Declares the chainable setters for configuring an alert-text list model: the Epoxy identity, the
 * layout, and the lifecycle and visibility listeners, then the alert content, margins and
 * background colour. Each method returns the builder, so the calls can be strung together.
 */
package com.b2w.uicomponents.edittext;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AlertTextHolderBuilder {

    /**
     * The six id overloads each set the Epoxy model identity, from one number, several numbers, a
     * text key, or a key mixed with other keys or a number.
     */
    AlertTextHolderBuilder id(long id);

    AlertTextHolderBuilder id(Number... ids);

    AlertTextHolderBuilder id(long id1, long id2);

    AlertTextHolderBuilder id(CharSequence key);

    AlertTextHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    AlertTextHolderBuilder id(CharSequence key, long id);

    AlertTextHolderBuilder layout(int layoutRes);

    AlertTextHolderBuilder onBind(OnModelBoundListener<AlertTextHolder_, AlertTextHolder.Holder> listener);

    AlertTextHolderBuilder onUnbind(OnModelUnboundListener<AlertTextHolder_, AlertTextHolder.Holder> listener);

    AlertTextHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AlertTextHolder_, AlertTextHolder.Holder> listener);

    AlertTextHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AlertTextHolder_, AlertTextHolder.Holder> listener);

    AlertTextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AlertTextHolderBuilder alertText(CharSequence alertText);

    /**
     * The alert can come as a CharSequence or as an int resource. AlertTextHolder_.reset() puts
     * the resource back to 0 and the text back to null.
     */
    AlertTextHolderBuilder alertResource(int alertResource);

    AlertTextHolderBuilder horizontalMargin(int horizontalMargin);

    AlertTextHolderBuilder verticalMargin(int verticalMargin);

    /**
     * The side margins and the two colour values take Integer, so they can be null, which is the
     * value AlertTextHolder_.reset() restores; the plain int margins reset to 0.
     */
    AlertTextHolderBuilder startMargin(Integer startMargin);

    AlertTextHolderBuilder endMargin(Integer endMargin);

    AlertTextHolderBuilder topMargin(Integer topMargin);

    AlertTextHolderBuilder bottomMargin(Integer bottomMargin);

    AlertTextHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    AlertTextHolderBuilder backgroundColor(Integer backgroundColor);

    AlertTextHolderBuilder backgroundColorId(Integer backgroundColorId);

    AlertTextHolderBuilder useColorResourceId(boolean useColorResourceId);
}
