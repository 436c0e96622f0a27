package com.b2w.uicomponents.expandedlist.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder interface for the generated {@link SubItemListHolder_} model.
 */
public interface SubItemListHolderBuilder {

    /**
     * @param id The stable id for this model which helps improve diffing.
     */
    SubItemListHolderBuilder id(long id);

    /**
     * @param id1 First part of the stable id for this model which helps improve diffing.
     * @param id2 Second part of the stable id.
     */
    SubItemListHolderBuilder id(long id1, long id2);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    SubItemListHolderBuilder id(CharSequence s);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    SubItemListHolderBuilder id(CharSequence s, long l);

    /**
     * @param s The stable id for this model which helps improve diffing.
     */
    SubItemListHolderBuilder id(CharSequence s, CharSequence... charSequences);

    /**
     * @param numbers The stable id for this model which helps improve diffing.
     */
    SubItemListHolderBuilder id(Number... numbers);

    /**
     * @param layoutRes Layout to be used for models built from this builder
     */
    SubItemListHolderBuilder layout(int layoutRes);

    /**
     * Listener types refer to SubItemListHolder_, the generated model, so callbacks receive that
     * model and its bound View.
     */
    SubItemListHolderBuilder onBind(
            OnModelBoundListener<SubItemListHolder_, View> onModelBoundListener);

    SubItemListHolderBuilder onUnbind(
            OnModelUnboundListener<SubItemListHolder_, View> onModelUnboundListener);

    SubItemListHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubItemListHolder_, View>
                    onModelVisibilityStateChangedListener);

    SubItemListHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SubItemListHolder_, View> onModelVisibilityChangedListener);

    SubItemListHolderBuilder index(int index);

    /**
     * parentItem and index are separate int values, and both setters return the builder for
     * chaining.
     */
    SubItemListHolderBuilder parentItem(int parentItem);

    /**
     * The method is named imCheckedSubitem, while its parameter is named checked.
     */
    SubItemListHolderBuilder imCheckedSubitem(boolean checked);

    /**
     * The listener takes two boxed Integer arguments and returns Unit. Java callers can pass null
     * for either argument.
     */
    SubItemListHolderBuilder subItemSelectedListener(Function2<? super Integer, ? super Integer, Unit> subItemSelectedListener);

    /**
     * Sets the callback that decides how many grid spans this model takes.
     */
    SubItemListHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
                                                      spanSizeOverride);
}
