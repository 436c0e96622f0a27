package com.b2w.checkout.ui.paymentlist.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.payment.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link CouponItemHolder_}.
 */
public interface CouponItemHolderBuilder {

    /**
     * Model data setter
     * @param option Model data
     */
    CouponItemHolderBuilder option(Option option);

    /**
     * Model data setter
     * @param couponApplied Model data
     */
    CouponItemHolderBuilder couponApplied(String couponApplied);

    /**
     * Model data setter
     * @param mIsLoading Model data
     */
    CouponItemHolderBuilder mIsLoading(boolean mIsLoading);

    /**
     * Model data setter
     * @param errorOnApplyCoupon Model data
     */
    CouponItemHolderBuilder errorOnApplyCoupon(String errorOnApplyCoupon);

    /**
     * Model data setter
     * @param onApplyCoupon Model data
     */
    CouponItemHolderBuilder onApplyCoupon(Function1<? super String, Unit> onApplyCoupon);

    /**
     * Model data setter
     * @param onRemoveCoupon Model data
     */
    CouponItemHolderBuilder onRemoveCoupon(Function0<Unit> onRemoveCoupon);

    /**
     * Model data setter
     * @param onToggle Model data
     */
    CouponItemHolderBuilder onToggle(Function1<? super Long, Unit> onToggle);

    /**
     * Registers a listener called when this model is bound to a view.
     *
     * @param listener called after the model is bound
     */
    CouponItemHolderBuilder onBind(OnModelBoundListener<CouponItemHolder_, CouponItemHolder.Holder> listener);

    /**
     * Registers a listener called when this model is unbound from a view.
     *
     * @param listener called after the model is unbound
     */
    CouponItemHolderBuilder onUnbind(OnModelUnboundListener<CouponItemHolder_, CouponItemHolder.Holder> listener);

    /**
     * Registers a listener called when this model's visibility state changes.
     *
     * @param listener will be called when the model's visibility changes
     */

    CouponItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponItemHolder_, CouponItemHolder.Holder> listener);

    /**
     * Registers a listener called when the visible part of this model changes.
     *
     * @param listener will be called during while the model's visibility changes
     */
    CouponItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponItemHolder_, CouponItemHolder.Holder> listener);

    /**
     * Override for the item's span size in a grid.
     */
    CouponItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Ids must be stable and unique among the models of one controller, because Epoxy matches
     * models across builds by id.
     */
    CouponItemHolderBuilder id(long id);

    /**
     * The two longs are combined into a single id for this model.
     */
    CouponItemHolderBuilder id(long id1, long id2);

    /**
     * The text is hashed to a long id, so equal strings always give the same id.
     */
    CouponItemHolderBuilder id(CharSequence id);

    /**
     * Combines the key with the number, so one key can serve many items that differ only by the
     * number.
     */
    CouponItemHolderBuilder id(CharSequence key, long id);

    /**
     * Every key given takes part in the resulting id.
     */
    CouponItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Every number given takes part in the combined id.
     */
    CouponItemHolderBuilder id(Number... otherIds);

    /**
     * Sets the layout resource inflated for this model.
     */
    CouponItemHolderBuilder layout(int layoutRes);
}
