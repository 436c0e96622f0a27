package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link com.b2w.productpage.viewholder.review.TopTitleWithFilterV3Holder_ TopTitleWithFilterV3Holder_} object.
 */
public interface TopTitleWithFilterV3HolderBuilder {
    /**
     * Every id overload sets the same model identity. Overloads with more than one argument
     * combine their parts into one id.
     */
    TopTitleWithFilterV3HolderBuilder id(long id);

    TopTitleWithFilterV3HolderBuilder id(long id1,
            long id2);

    TopTitleWithFilterV3HolderBuilder id(CharSequence id);

    TopTitleWithFilterV3HolderBuilder id(CharSequence id1,
            CharSequence... id2);

    TopTitleWithFilterV3HolderBuilder id(CharSequence id1, long id2);

    TopTitleWithFilterV3HolderBuilder id(Number... ids);

    /**
     * @param layoutRes The layout resource for the view of this model.
     */
    TopTitleWithFilterV3HolderBuilder layout(int layoutRes);

    /**
     * These flags set which parts of the title row are shown and styled. They are plain booleans,
     * so an unset flag stays false.
     */
    TopTitleWithFilterV3HolderBuilder showFilter(boolean showFilter);

    TopTitleWithFilterV3HolderBuilder showScoreTitle(boolean showScoreTitle);

    TopTitleWithFilterV3HolderBuilder showTopCornerRadius(boolean showTopCornerRadius);

    TopTitleWithFilterV3HolderBuilder showBottomDividerMask(boolean showBottomDividerMask);

    /**
     * The click lambda has no arguments and returns Unit, so the caller cannot see which filter
     * was tapped.
     */
    TopTitleWithFilterV3HolderBuilder onFilterClick(Function0<Unit> onFilterClick);

    /**
     * Allows overriding the span size for this model in a grid layout. This allows the model to
     * request that it take up more than one span in a grid layout. If this model is not used in a
     * grid layout then the override is ignored.
     * <p>
     * The override callback will be passed the total span count for the grid, and the position of
     * this model in the item list. The callback should return an int for how many spans this model
     * should take.
     * <p>
     * <p>
     * This sample implementation will make the model take up a third of the span count, with 1/6
     * spacing on each side. <pre>
     * <code>{@literal
     * new SpanSizeOverrideCallback(){
     *  int getSpanSize(int totalSpanCount,int position,int itemCount){
     *    return totalSpanCount / 3;
     *  }
     * }
     * }</code>
     * </pre>
     * <p>
     */
    TopTitleWithFilterV3HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param onBind {@linkplain OnModelBoundListener Listener} to be called when model is bound
     */
    TopTitleWithFilterV3HolderBuilder onBind(OnModelBoundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onBind);

    /**
     * @param onUnbind {@linkplain OnModelUnboundListener Listener} to be called when model is
     * unbound
     */
    TopTitleWithFilterV3HolderBuilder onUnbind(OnModelUnboundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onUnbind);

    /**
     * @param onVisibilityStateChanged {@linkplain OnModelVisibilityStateChangedListener Listener}
     * to be called when model visibility state changes.
     */
    TopTitleWithFilterV3HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onVisibilityStateChanged);

    /**
     * @param onVisibilityChanged {@linkplain OnModelVisibilityChangedListener Listener} to be called
     * when model visibility changes
     */
    TopTitleWithFilterV3HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onVisibilityChanged);

    /**
     * horizontalMargin and verticalMargin are primitive ints and cannot be cleared. The Integer
     * margins that follow accept null.
     */
    TopTitleWithFilterV3HolderBuilder horizontalMargin(int horizontalMargin);

    TopTitleWithFilterV3HolderBuilder verticalMargin(int verticalMargin);

    TopTitleWithFilterV3HolderBuilder startMargin(Integer startMargin);

    TopTitleWithFilterV3HolderBuilder endMargin(Integer endMargin);

    TopTitleWithFilterV3HolderBuilder topMargin(Integer topMargin);

    TopTitleWithFilterV3HolderBuilder bottomMargin(Integer bottomMargin);

    /**
     * This flag decides whether horizontalMargin takes priority over the start and end margins.
     */
    TopTitleWithFilterV3HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * backgroundColor and backgroundColorId are separate Integer values. useColorResourceId
     * selects which of the two is meant.
     */
    TopTitleWithFilterV3HolderBuilder backgroundColor(Integer backgroundColor);

    TopTitleWithFilterV3HolderBuilder backgroundColorId(Integer backgroundColorId);

    TopTitleWithFilterV3HolderBuilder useColorResourceId(boolean useColorResourceId);
}
