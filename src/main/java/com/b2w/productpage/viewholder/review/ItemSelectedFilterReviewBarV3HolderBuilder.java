/*
 * Declares the chainable setter contract for a list item configured with a selected StarsCount
 * filter, a selected TypeBadgeFilter and a showClearFilters flag. Alongside the usual Epoxy id,
 * layout, listener and span methods, it sets callbacks for removing either kind of filter and for
 * clearing all of them, plus the shared margin and background properties.
 * ItemSelectedFilterReviewBarV3Holder_ implements it, and each method returns the builder for
 * chaining.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.review.StarsCount;
import com.b2w.productpage.model.review.TypeBadgeFilter;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ItemSelectedFilterReviewBarV3HolderBuilder {
    ItemSelectedFilterReviewBarV3HolderBuilder layout(int layoutRes);

    ItemSelectedFilterReviewBarV3HolderBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemSelectedFilterReviewBarV3HolderBuilder id(CharSequence key, long secondaryKey);

    ItemSelectedFilterReviewBarV3HolderBuilder id(long key, long secondaryKey);

    ItemSelectedFilterReviewBarV3HolderBuilder id(Number... ids);

    ItemSelectedFilterReviewBarV3HolderBuilder id(long id);

    ItemSelectedFilterReviewBarV3HolderBuilder id(CharSequence id);

    ItemSelectedFilterReviewBarV3HolderBuilder shouldShowNewReviewLayout(
        boolean shouldShowNewReviewLayout);

    ItemSelectedFilterReviewBarV3HolderBuilder selectedFilters(StarsCount selectedFilters);

    ItemSelectedFilterReviewBarV3HolderBuilder selectedBadgeFilter(
        TypeBadgeFilter selectedBadgeFilter);

    ItemSelectedFilterReviewBarV3HolderBuilder showClearFilters(boolean showClearFilters);

    /**
     * There are two rating-removal callbacks: this one takes no argument, while the next receives
     * a StarsCount; the wildcard ? super StarsCount lets a function declared on a supertype be
     * passed.
     */
    ItemSelectedFilterReviewBarV3HolderBuilder onRemoveRatingFilterItemClickOld(
        Function0<Unit> onRemoveRatingFilterItemClickOld);

    ItemSelectedFilterReviewBarV3HolderBuilder onRemoveRatingFilterItemClick(
        Function1<? super StarsCount, Unit> onRemoveRatingFilterItemClick);

    /**
     * Receives a TypeBadgeFilter and, like the rating callback, accepts a function declared over
     * any supertype of it.
     */
    ItemSelectedFilterReviewBarV3HolderBuilder onRemoveBadgeFilterItemClick(
        Function1<? super TypeBadgeFilter, Unit> onRemoveBadgeFilterItemClick);

    /**
     * No-argument callback for clearing all filters, set separately from showClearFilters, which
     * carries only the boolean.
     */
    ItemSelectedFilterReviewBarV3HolderBuilder onClearAllFilters(
        Function0<Unit> onClearAllFilters);

    /**
     * Listener registration is typed to ItemSelectedFilterReviewBarV3Holder_, so listeners receive
     * the concrete model and its ViewBindingHolder without casting.
     */
    ItemSelectedFilterReviewBarV3HolderBuilder onBind(
        OnModelBoundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelBoundListener);

    ItemSelectedFilterReviewBarV3HolderBuilder onUnbind(
        OnModelUnboundListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelUnboundListener);

    ItemSelectedFilterReviewBarV3HolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    ItemSelectedFilterReviewBarV3HolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ItemSelectedFilterReviewBarV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener);

    ItemSelectedFilterReviewBarV3HolderBuilder horizontalMargin(int horizontalMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder verticalMargin(int verticalMargin);

    /**
     * Edge margins and both background values are boxed Integer and may be null, unlike the
     * primitive horizontal and vertical margins.
     */
    ItemSelectedFilterReviewBarV3HolderBuilder startMargin(Integer startMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder endMargin(Integer endMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder topMargin(Integer topMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder bottomMargin(Integer bottomMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder overrideHorizontalMargin(
        boolean overrideHorizontalMargin);

    ItemSelectedFilterReviewBarV3HolderBuilder backgroundColor(Integer backgroundColor);

    ItemSelectedFilterReviewBarV3HolderBuilder backgroundColorId(Integer backgroundColorId);

    ItemSelectedFilterReviewBarV3HolderBuilder useColorResourceId(boolean useColorResourceId);

    ItemSelectedFilterReviewBarV3HolderBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
