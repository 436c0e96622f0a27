/*
 * Wraps the ClearAllFilterHolder view model, whose only data of its own is a no-argument clear-all
 * callback. Setters call onMutation before assigning, addTo records the state at add time, and the
 * pre-bind and post-bind hooks check that state again. The four listener fields are set by the
 * builder methods and read by the bind, unbind and visibility overrides. Because the callback and
 * listeners count only by presence, two rebuilt models with fresh lambdas stay equal.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated model of ClearAllFilterHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class ClearAllFilterHolder_ extends ClearAllFilterHolder implements GeneratedModel<ClearAllFilterHolder.Holder>, ClearAllFilterHolderBuilder {
    /**
     * Four optional listeners, each null until its builder method sets it and null again after
     * reset.
     */
    private OnModelBoundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ClearAllFilterHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state right after the base class adds it; later setter calls make
        // the bind checks fail.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, ClearAllFilterHolder.Holder data, int position) {
        // Fails with this message if the model changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ClearAllFilterHolder.Holder data, int position) {
        // The listener runs first, so the check that follows also covers changes made by the
        // listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ClearAllFilterHolder_ onBind(OnModelBoundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> listener) {
        // onMutation precedes the assignment, so changing an added model is reported before its
        // state differs.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ClearAllFilterHolder.Holder object) {
        // Base unbind first, then the listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ClearAllFilterHolder_ onUnbind(OnModelUnboundListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClearAllFilterHolder.Holder object) {
        // The listener is notified, then the base class handles the same state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClearAllFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ClearAllFilterHolder.Holder object) {
        // The listener is notified, then the base class gets the same percentages and sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ClearAllFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<ClearAllFilterHolder_, ClearAllFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ClearAllFilterHolder_ onClearAllFiltersClickListener(Function0<Unit> onClearAllFiltersClickListener) {
        // Stores the callback in the base class field. Only whether it is set affects equals and
        // hashCode.
        onMutation();
        this.onClearAllFiltersClickListener = onClearAllFiltersClickListener;
        return this;
    }

    public Function0<Unit> onClearAllFiltersClickListener() {
        return this.onClearAllFiltersClickListener;
    }

    @Override
    public ClearAllFilterHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ClearAllFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClearAllFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ClearAllFilterHolder.Holder createNewHolder() {
        // Epoxy calls this when it creates a view for this model.
        return new ClearAllFilterHolder.Holder();
    }

    @Override
    public ClearAllFilterHolder_ reset() {
        // Clears the listeners and the click callback, then lets the base class clear its own
        // state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onClearAllFiltersClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only ClearAllFilterHolder_ instances can be equal; the base class then compares its own
        // state.
        if (!(o instanceof ClearAllFilterHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClearAllFilterHolder_ that = (ClearAllFilterHolder_) o;
        // Each callback is compared by presence alone, so a new lambda with the same role does not
        // make models differ.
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
        if ((onClearAllFiltersClickListener == null) != (that.onClearAllFiltersClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with five presence flags after the base hash. With base hash 0: only the
        // clear-all callback set gives 1, while only the bound listener set gives 1*31^4 = 923521.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClearAllFiltersClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of this class are printed, including the click callback; only the base text
        // follows.
        return "ClearAllFilterHolder_{" +
                "}" + super.toString();
    }
}
