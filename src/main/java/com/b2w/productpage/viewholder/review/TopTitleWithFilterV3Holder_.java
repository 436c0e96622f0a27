/*
 * Wraps the TopTitleWithFilterV3Holder Epoxy model in chainable setters, listener hooks and value
 * equality so an EpoxyController can add, diff and bind it. Each property setter calls onMutation
 * before writing through to the superclass, so Epoxy can detect edits made after the model was
 * added, then returns this. Binding runs handlePreBind, the superclass bind, then handlePostBind,
 * and both handle methods re-check that state has not changed since addTo. The stored bound,
 * unbound and visibility listeners are invoked from those lifecycle hooks. equals and hashCode
 * cover the view properties, the click callback and whether each listener is set.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements GeneratedModel so the controller routes binding through handlePreBind and
 * handlePostBind, and TopTitleWithFilterV3HolderBuilder so callers can configure the model through
 * that interface.
 */
public class TopTitleWithFilterV3Holder_ extends TopTitleWithFilterV3Holder implements GeneratedModel<ViewBindingHolder>, TopTitleWithFilterV3HolderBuilder {
    /**
     * Optional lifecycle callbacks. Each is null until set through its matching method, is only
     * invoked when non-null, and is cleared by reset.
     */
    private OnModelBoundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the controller and the model's state at add time, which the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder dataBindingHolder,
            final int position) {
        // Runs before the superclass binds the view, so a model edited after being added is
        // reported with this message instead of being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, final int position) {
        // The bound listener fires only after the superclass bind has filled the view, so it sees
        // final view state.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Second check, after the listener, catches edits made by the bind or by the listener
        // itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TopTitleWithFilterV3Holder_ onBind(
            OnModelBoundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder>     listener) {
        // onMutation precedes the assignment so an illegal change to an already-added model is
        // flagged before any state changes. The same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbinds first, so the unbound listener receives a holder that has already
        // been released by the model.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TopTitleWithFilterV3Holder_ onUnbind(
            OnModelUnboundListener<TopTitleWithFilterV3Holder_, ViewBindingHolder>     listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        // Listener is notified before the superclass handles the new visibility state; the reverse
        // order is used by unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopTitleWithFilterV3Holder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder>     listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // Forwards the visible percentages and pixel sizes unchanged, in the listener's own
        // argument order (height before width).
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopTitleWithFilterV3Holder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TopTitleWithFilterV3Holder_, ViewBindingHolder>     listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Setter and same-named no-argument getter pair; the setter writes through
     * super.setShowScoreTitle and returns this for chaining. The properties below follow the same
     * pattern.
     */
    public TopTitleWithFilterV3Holder_ showScoreTitle(boolean showScoreTitle) {
        onMutation();
        super.setShowScoreTitle(showScoreTitle);
        return this;
    }

    public boolean showScoreTitle() {
        return super.getShowScoreTitle();
    }

    public TopTitleWithFilterV3Holder_ showFilter(boolean showFilter) {
        onMutation();
        super.setShowFilter(showFilter);
        return this;
    }

    public boolean showFilter() {
        return super.getShowFilter();
    }

    /**
     * Assigns the inherited field directly rather than through a super setter. Because equals and
     * hashCode use the function's own equals, passing a different function object can make two
     * otherwise identical models differ.
     */
    public TopTitleWithFilterV3Holder_ onFilterClick(Function0<Unit> onFilterClick) {
        onMutation();
        this.onFilterClick = onFilterClick;
        return this;
    }

    public Function0<Unit> onFilterClick() {
        return onFilterClick;
    }

    public TopTitleWithFilterV3Holder_ showTopCornerRadius(boolean showTopCornerRadius) {
        onMutation();
        super.setShowTopCornerRadius(showTopCornerRadius);
        return this;
    }

    public boolean showTopCornerRadius() {
        return super.getShowTopCornerRadius();
    }

    public TopTitleWithFilterV3Holder_ showBottomDividerMask(boolean showBottomDividerMask) {
        onMutation();
        super.setShowBottomDividerMask(showBottomDividerMask);
        return this;
    }

    public boolean showBottomDividerMask() {
        return super.getShowBottomDividerMask();
    }

    /**
     * horizontalMargin and verticalMargin are primitive ints whose reset value is 0, unlike the
     * nullable Integer margins that follow.
     */
    public TopTitleWithFilterV3Holder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    public TopTitleWithFilterV3Holder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    /**
     * Nullable margin: null is its reset value, and equals treats null as equal only to null.
     */
    public TopTitleWithFilterV3Holder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    public TopTitleWithFilterV3Holder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    public TopTitleWithFilterV3Holder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    public TopTitleWithFilterV3Holder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    public TopTitleWithFilterV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    /**
     * backgroundColor and backgroundColorId are both nullable and reset to null;
     * useColorResourceId is a separate flag set independently of them.
     */
    public TopTitleWithFilterV3Holder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public TopTitleWithFilterV3Holder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    public TopTitleWithFilterV3Holder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides delegate to EpoxyModel and only
     * narrow the return type, so chaining keeps this class's setters available.
     */
    @Override
    public TopTitleWithFilterV3Holder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ show() {
        super.show();
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TopTitleWithFilterV3Holder_ reset() {
        // Restores every property to its default: listeners, the click callback and nullable
        // fields to null, booleans to false, ints to 0. The super setters are used instead of the
        // fluent ones, so none of these writes calls onMutation.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setShowScoreTitle(false);
        super.setShowFilter(false);
        onFilterClick = null;
        super.setShowTopCornerRadius(false);
        super.setShowBottomDividerMask(false);
        super.setHorizontalMargin(0);
        super.setVerticalMargin(0);
        super.setStartMargin(null);
        super.setEndMargin(null);
        super.setTopMargin(null);
        super.setBottomMargin(null);
        super.setOverrideHorizontalMargin(false);
        super.setBackgroundColor(null);
        super.setBackgroundColorId(null);
        super.setUseColorResourceId(false);
        // Superclass reset runs last, after this class's own fields are cleared.
        super.reset();
        return this;
    }

    /**
     * Cheap checks come first: identity, then type, then the base EpoxyModel state via
     * super.equals, before any property is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopTitleWithFilterV3Holder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopTitleWithFilterV3Holder_ that = (TopTitleWithFilterV3Holder_) o;
        // Listeners are compared only by whether they are set, not by identity, so replacing one
        // listener with another does not by itself make two models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getShowScoreTitle() != that.getShowScoreTitle()) {
            return false;
        }
        if (getShowFilter() != that.getShowFilter()) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, a null and a non-null differ, otherwise the
        // callback's own equals decides.
        if ((onFilterClick != null ? !onFilterClick.equals(that.onFilterClick) : that.onFilterClick != null)) {
            return false;
        }
        if (getShowTopCornerRadius() != that.getShowTopCornerRadius()) {
            return false;
        }
        if (getShowBottomDividerMask() != that.getShowBottomDividerMask()) {
            return false;
        }
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        // Boxed Integer margins go through equals, not ==, so equal values held in different
        // Integer objects still match.
        if ((getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null)) {
            return false;
        }
        if ((getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null)) {
            return false;
        }
        if ((getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null)) {
            return false;
        }
        if ((getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null)) {
            return false;
        }
        if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
            return false;
        }
        if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
            return false;
        }
        if ((getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null)) {
            return false;
        }
        if (getUseColorResourceId() != that.getUseColorResourceId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals property for property, folding each as 31 * result + h. Booleans and
        // listener presence add 1 or 0, ints add their value directly, and nulls add 0. For
        // example, with a super hash of 0 and only the bound listener set, result is 1 after the
        // first step and is then multiplied by 31 at each of the 18 later steps, wrapping silently
        // on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getShowScoreTitle() ? 1 : 0);
        result = 31 * result + (getShowFilter() ? 1 : 0);
        result = 31 * result + (onFilterClick != null ? onFilterClick.hashCode() : 0);
        result = 31 * result + (getShowTopCornerRadius() ? 1 : 0);
        result = 31 * result + (getShowBottomDividerMask() ? 1 : 0);
        result = 31 * result + (getHorizontalMargin());
        result = 31 * result + (getVerticalMargin());
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
        result = 31 * result + (getUseColorResourceId() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the view properties and leaves out onFilterClick and the listeners, then
        // appends the superclass string after the closing brace.
        return "TopTitleWithFilterV3Holder_{"
                + "showScoreTitle=" + getShowScoreTitle()
                + ", showFilter=" + getShowFilter()
                + ", showTopCornerRadius=" + getShowTopCornerRadius()
                + ", showBottomDividerMask=" + getShowBottomDividerMask()
                + ", horizontalMargin=" + getHorizontalMargin()
                + ", verticalMargin=" + getVerticalMargin()
                + ", startMargin=" + getStartMargin()
                + ", endMargin=" + getEndMargin()
                + ", topMargin=" + getTopMargin()
                + ", bottomMargin=" + getBottomMargin()
                + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
                + ", backgroundColor=" + getBackgroundColor()
                + ", backgroundColorId=" + getBackgroundColorId()
                + ", useColorResourceId=" + getUseColorResourceId()
                + "}"
                + super.toString();
    }
}
