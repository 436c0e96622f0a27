/*
 * Declares the chained setter contract for a zip code edit-text model: identity, layout and span
 * settings, lifecycle listeners, and the field's content and styling. Each method returns the
 * builder, so calls can be strung together before the model is added to a controller.
 */
package com.b2w.productpage.viewholder;

import android.text.TextWatcher;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Listener type arguments name ZipCodeEditTextHolder_ and its Holder, so callbacks receive that
 * concrete model and holder.
 */
public interface ZipCodeEditTextHolderBuilder {
    ZipCodeEditTextHolderBuilder id(long id);

    ZipCodeEditTextHolderBuilder id(Number... ids);

    ZipCodeEditTextHolderBuilder id(long key1, long key2);

    /**
     * The id overloads that take CharSequence keys accept null, as their annotations mark.
     */
    ZipCodeEditTextHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

    ZipCodeEditTextHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long key2);

    ZipCodeEditTextHolderBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    ZipCodeEditTextHolderBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    ZipCodeEditTextHolderBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ZipCodeEditTextHolderBuilder onBind(OnModelBoundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> callback);

    ZipCodeEditTextHolderBuilder onUnbind(OnModelUnboundListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> callback);

    ZipCodeEditTextHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> callback);

    ZipCodeEditTextHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZipCodeEditTextHolder_, ZipCodeEditTextHolder.Holder> callback);

    ZipCodeEditTextHolderBuilder mask(String mask);

    ZipCodeEditTextHolderBuilder text(String text);

    ZipCodeEditTextHolderBuilder textWatcher(TextWatcher textWatcher);

    ZipCodeEditTextHolderBuilder backgroundColor(Integer backgroundColor);

    ZipCodeEditTextHolderBuilder backgroundColorId(Integer backgroundColorId);

    /**
     * horizontalMargin and verticalMargin take int, while the per-side margins take Integer, so
     * only the per-side values can be passed as null.
     */
    ZipCodeEditTextHolderBuilder horizontalMargin(int horizontalMargin);

    ZipCodeEditTextHolderBuilder verticalMargin(int verticalMargin);

    ZipCodeEditTextHolderBuilder startMargin(Integer startMargin);

    ZipCodeEditTextHolderBuilder endMargin(Integer endMargin);

    ZipCodeEditTextHolderBuilder topMargin(Integer topMargin);

    ZipCodeEditTextHolderBuilder bottomMargin(Integer bottomMargin);

    ZipCodeEditTextHolderBuilder useColorResourceId(boolean useColorResourceId);

    ZipCodeEditTextHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);
}
