/*
 * Wraps the CarouselItemHolder view model, which carries a SpaceyComponent and a click callback
 * that receives it. A controller sets these through chained setters, adds the model, and Epoxy
 * then drives binding, unbinding and visibility events through the overrides here. addTo records
 * the state at add time, and handlePreBind and handlePostBind compare against it. equals treats
 * spaceyComponent as data but treats the click callback and listeners only as set or unset, which
 * decides when a rebuilt model counts as changed.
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
import com.b2w.spacey.model.SpaceyComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model of CarouselItemHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class CarouselItemHolder_ extends CarouselItemHolder implements GeneratedModel<CarouselItemHolder.Holder>, CarouselItemHolderBuilder {
    /**
     * Four optional listeners, each null until set by its builder method and cleared again by
     * reset. Each gets this model and its Holder.
     */
    private OnModelBoundListener<CarouselItemHolder_, CarouselItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CarouselItemHolder_, CarouselItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CarouselItemHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The state is recorded after the base class adds the model, so setters called later fail
        // the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, CarouselItemHolder.Holder data, int position) {
        // Fails if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CarouselItemHolder.Holder data, int position) {
        // The bound listener is called before the final check, so changes made during the bind or
        // by this listener are reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CarouselItemHolder_ onBind(OnModelBoundListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener) {
        // onMutation before the assignment lets a change to an already added model be caught
        // before it happens; every setter here uses this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CarouselItemHolder.Holder object) {
        // The base class unbinds first; the listener then receives the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CarouselItemHolder_ onUnbind(OnModelUnboundListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselItemHolder.Holder object) {
        // The listener sees the state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CarouselItemHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselItemHolder.Holder object) {
        // The listener sees the percentages and sizes before the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CarouselItemHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<CarouselItemHolder_, CarouselItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CarouselItemHolder_ spaceyComponent(SpaceyComponent spaceyComponent) {
        // Stores the component this card shows; it also takes part in equals and hashCode by
        // value.
        onMutation();
        this.spaceyComponent = spaceyComponent;
        return this;
    }

    public SpaceyComponent spaceyComponent() {
        return this.spaceyComponent;
    }

    @Override
    public CarouselItemHolder_ onCardClickListener(Function1<? super SpaceyComponent, Unit> onCardClickListener) {
        // The callback takes a SpaceyComponent, or a subtype through the wildcard, and returns
        // Unit. Only its presence matters to equals.
        onMutation();
        this.onCardClickListener = onCardClickListener;
        return this;
    }

    public Function1<? super SpaceyComponent, Unit> onCardClickListener() {
        return this.onCardClickListener;
    }

    @Override
    public CarouselItemHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselItemHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CarouselItemHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselItemHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselItemHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public CarouselItemHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CarouselItemHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CarouselItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CarouselItemHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public CarouselItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselItemHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CarouselItemHolder.Holder createNewHolder() {
        // Epoxy calls this for each new view of this model.
        return new CarouselItemHolder.Holder();
    }

    @Override
    public CarouselItemHolder_ reset() {
        // Clears the listeners, the component and the click callback before the base reset, so a
        // reused instance carries nothing over.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.spaceyComponent = null;
        this.onCardClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a CarouselItemHolder_ is unequal, even a CarouselItemHolder with
        // the same data.
        if (!(o instanceof CarouselItemHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselItemHolder_ that = (CarouselItemHolder_) o;
        // Listeners count by presence, so new lambda instances on a rebuild do not make the models
        // differ.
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
        // Null-safe value comparison: both null is equal, one null is not, otherwise
        // SpaceyComponent.equals decides.
        if (spaceyComponent != null ? !spaceyComponent.equals(that.spaceyComponent) : that.spaceyComponent != null) {
            return false;
        }
        // The click callback is compared by presence too, like the listeners.
        if ((onCardClickListener == null) != (that.onCardClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals: presence flags for the callbacks and the component's own hash. With base
        // hash 0, no listeners, a null component and the click callback set, the steps give 0 five
        // times and then 31*0+1 = 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (spaceyComponent != null ? spaceyComponent.hashCode() : 0);
        result = 31 * result + (onCardClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only spaceyComponent among this class's fields, followed by the base text.
        return "CarouselItemHolder_{" +
                "spaceyComponent=" + spaceyComponent +
                "}" + super.toString();
    }
}
