package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview;

/**
 * A builder interface to set properties or callbacks on a model
 * of type {@link CompletedOrderFooterSummaryHolder}.
 */
public interface CompletedOrderFooterSummaryHolderBuilder {

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(long id);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(long id1, long id2);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(CharSequence key);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(CharSequence key1, long id1);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an id to be used by the model in a list.
     */
    CompletedOrderFooterSummaryHolderBuilder id(Number... ids);

    /**
     * Sets the freight price.
     */
    CompletedOrderFooterSummaryHolderBuilder freightPrice(String freightPrice);

    /**
     * Sets the order total.
     */
    CompletedOrderFooterSummaryHolderBuilder totalOrder(String totalOrder);

    /**
     * Sets the coupon line of the summary.
     */
    CompletedOrderFooterSummaryHolderBuilder couponUsed(LineSummaryPreview couponUsed);

    /**
     * Sets the layout resource of the model.
     */
    CompletedOrderFooterSummaryHolderBuilder layout(int layoutRes);

    /**
     * A callback that will be invoked when the model is bound to a view.
     */
    CompletedOrderFooterSummaryHolderBuilder onBind(
            OnModelBoundListener<CompletedOrderFooterSummaryHolder_, View> listener);

    /**
     * A callback that will be invoked when the model is unbound from a view.
     */
    CompletedOrderFooterSummaryHolderBuilder onUnbind(
            OnModelUnboundListener<CompletedOrderFooterSummaryHolder_, View> listener);

    /**
     * A callback that will be invoked when the visibility of the model changes.
     */
    CompletedOrderFooterSummaryHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderFooterSummaryHolder_, View> listener);

    /**
     * A callback that will be invoked when the visibility state of the model's view changes.
     */
    CompletedOrderFooterSummaryHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderFooterSummaryHolder_, View> listener);

    /**
     * Set a spanSizeOverride callback on the model.
     */
    CompletedOrderFooterSummaryHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
