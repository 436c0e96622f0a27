/*
 * Holds one rating filter entry for an Epoxy list and routes Epoxy's bind, unbind and visibility
 * events to optional listeners. A controller sets the filter and remove callback through chainable
 * setters and then calls addTo. Bind-time checks in handlePreBind and handlePostBind then verify
 * that the state still matches what was added, using equals and hashCode. The filter value is kept
 * in the parent RatingSelectedFilterHolder behind setFilterInfo and getFilterInfo, while the
 * remove callback is an inherited field. reset clears everything so the instance can be reused.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.FilterInfo;
import com.b2w.search.models.RatingFilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model of RatingSelectedFilterHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class RatingSelectedFilterHolder_ extends RatingSelectedFilterHolder implements GeneratedModel<RatingSelectedFilterHolder.Holder>, RatingSelectedFilterHolderBuilder {
    /**
     * Optional lifecycle listeners. Each is null until set, and each callback path tests for null
     * first, so a missing listener is skipped without error.
     */
    private OnModelBoundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public RatingSelectedFilterHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent's addTo happens first. addWithDebugValidation then places the model in the
        // controller with Epoxy's change checks, which the bind hooks below rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, RatingSelectedFilterHolder.Holder data, int position) {
        // Reports a change made after addTo but before this bind, such as a new filterInfo on an
        // already added model. The position is included in the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(RatingSelectedFilterHolder.Holder data, int position) {
        // The listener is called before the second check, so a setter call from inside it shows up
        // as a change during the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RatingSelectedFilterHolder_ onBind(OnModelBoundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> listener) {
        // Only whether a listener is present affects equals and hashCode, so replacing one set
        // listener with another is not detected as a change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RatingSelectedFilterHolder.Holder object) {
        // The parent unbinds first, and the unbound listener hears about the holder afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RatingSelectedFilterHolder_ onUnbind(OnModelUnboundListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RatingSelectedFilterHolder.Holder object) {
        // The visibility state listener runs before the parent's handling, which is the reverse of
        // the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RatingSelectedFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RatingSelectedFilterHolder.Holder object) {
        // This listener also precedes the parent call, and it gets the height and width
        // percentages and pixel sizes in the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RatingSelectedFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<RatingSelectedFilterHolder_, RatingSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ filterInfo(RatingFilterInfo filterInfo) {
        onMutation();
        // Filter data is stored in the parent through setFilterInfo, and the getter below reads it
        // back through getFilterInfo.
        super.setFilterInfo(filterInfo);
        return this;
    }

    public RatingFilterInfo filterInfo() {
        return super.getFilterInfo();
    }

    @Override
    public RatingSelectedFilterHolder_ onRemoveFilterClickListener(Function1<? super FilterInfo, Unit> onRemoveFilterClickListener) {
        onMutation();
        // The remove callback is compared only as null or not null, so a different lambda alone
        // does not mark the model as changed.
        this.onRemoveFilterClickListener = onRemoveFilterClickListener;
        return this;
    }

    public Function1<? super FilterInfo, Unit> onRemoveFilterClickListener() {
        return this.onRemoveFilterClickListener;
    }

    @Override
    public RatingSelectedFilterHolder_ id(long id) {
        // The id, layout and span overloads pass straight to EpoxyModel and return this, which
        // keeps RatingSelectedFilterHolder_ as the chaining type.
        super.id(id);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ show() {
        // show and hide forward to EpoxyModel. They are not declared in the builder interface, but
        // they still return the concrete type for chaining.
        super.show();
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RatingSelectedFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected RatingSelectedFilterHolder.Holder createNewHolder() {
        // Supplies a new RatingSelectedFilterHolder.Holder whenever Epoxy asks for one.
        return new RatingSelectedFilterHolder.Holder();
    }

    @Override
    public RatingSelectedFilterHolder_ reset() {
        // Nulls the listeners, the filter (through setFilterInfo) and the remove callback before
        // EpoxyModel.reset clears its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setFilterInfo(null);
        this.onRemoveFilterClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatingSelectedFilterHolder_)) {
            return false;
        }
        // The EpoxyModel part must match first. Then listeners are compared by presence, the
        // filter by equals and the remove callback by presence.
        if (!super.equals(o)) {
            return false;
        }
        RatingSelectedFilterHolder_ that = (RatingSelectedFilterHolder_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two null filters are equal, and null against non-null is not.
        if (getFilterInfo() != null ? !getFilterInfo().equals(that.getFilterInfo()) : that.getFilterInfo() != null) {
            return false;
        }
        if ((onRemoveFilterClickListener == null) != (that.onRemoveFilterClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same fields as equals, with listeners counting as 1 or 0. Take a parent hash
        // h, no listeners, a filter whose hash is f, and no callback. After the four listener
        // steps the value is h*31^4. The filter step gives h*31^5 + f, and the last step gives
        // h*31^6 + 31*f, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getFilterInfo() != null ? getFilterInfo().hashCode() : 0);
        result = 31 * result + (onRemoveFilterClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the filter is printed, followed by the parent's own text. Listeners and the
        // callback are omitted.
        return "RatingSelectedFilterHolder_{" +
                "filterInfo=" + getFilterInfo() +
                "}" + super.toString();
    }
}
