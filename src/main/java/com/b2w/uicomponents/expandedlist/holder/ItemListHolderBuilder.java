package com.b2w.uicomponents.expandedlist.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.expandedlist.InsuranceCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for the model generated from {@link ItemListHolder}.
 */
public interface ItemListHolderBuilder {

    /**
     * @param id The stable id for this model which helps improve diffing.
     */
    ItemListHolderBuilder id(long id);

    /**
     * @param id1 First part of the stable id for this model which helps improve diffing.
     * @param id2 Second part of the stable id.
     */
    ItemListHolderBuilder id(long id1, long id2);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    ItemListHolderBuilder id(CharSequence s);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    ItemListHolderBuilder id(CharSequence s, long l);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    ItemListHolderBuilder id(CharSequence s, CharSequence... charSequences);

    /**
     * @param numbers The stable id for this model which helps improve diffing.
     */
    ItemListHolderBuilder id(Number... numbers);

    /**
     * @param layoutRes Layout to be used for models built from this builder
     */
    ItemListHolderBuilder layout(int layoutRes);

    /**
     * Bind and unbind listeners receive the generated ItemListHolder_ model, not this builder
     * type, together with the bound View.
     */
    ItemListHolderBuilder onBind(
            OnModelBoundListener<ItemListHolder_, View> onModelBoundListener);

    ItemListHolderBuilder onUnbind(
            OnModelUnboundListener<ItemListHolder_, View> onModelUnboundListener);

    /**
     * Visibility listeners are typed on ItemListHolder_ as well. Passing null means no callback,
     * because the model checks for null before calling.
     */
    ItemListHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemListHolder_, View>
                    onModelVisibilityStateChangedListener);

    ItemListHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemListHolder_, View> onModelVisibilityChangedListener);

    /**
     * The listener takes the InsuranceCart and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    ItemListHolderBuilder checkListener(Function1<? super InsuranceCart, Unit> checkListener);

    /**
     * Every setter returns the builder, so calls can be chained.
     */
    ItemListHolderBuilder index(int index);

    ItemListHolderBuilder checked(boolean checked);

    ItemListHolderBuilder itemList(InsuranceCart itemList);

    ItemListHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
                                                   spanSizeOverride);
}
