/*
 * Extends the add-address Epoxy model with listener slots and the chainable builder setters, and
 * hooks those listeners into Epoxy's bind, unbind and visibility callbacks. A controller adds the
 * model through addTo, which snapshots its state. Every setter calls onMutation before writing, so
 * a change after adding is reported, and the pre-bind and post-bind hooks check the snapshot
 * again. equals and hashCode look only at whether each listener or click callback is present, so
 * diffing does not treat a swapped lambda as a change.
 */
package com.b2w.checkout.ui.pickupreceive.holder;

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
 * Generated model based on {@link AddAddressHolder}.
 **/
public class AddAddressHolder_ extends AddAddressHolder
        implements GeneratedModel<AddAddressHolder.Holder>, AddAddressHolderBuilder {

    /**
     * Listener slots start null, stay null until their setter is called, and are cleared again by
     * reset.
     */
    private OnModelBoundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller before the debug check snapshots its state for the
        // later bind-time comparisons.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final AddAddressHolder.Holder object, final int position) {
        // Reports any change made between addTo and this bind; the position identifies the model
        // in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AddAddressHolder.Holder object, int position) {
        // The bound listener runs before the second state check, so a listener that edits the
        // model during binding is caught too.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AddAddressHolder_ onBind(
            OnModelBoundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelBoundListener) {
        // Calling onMutation before the write lets Epoxy reject the change if the model is already
        // added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(AddAddressHolder.Holder holder) {
        // The listener is told after the parent's unbind has run, the reverse of the visibility
        // callbacks below, where the listener goes first.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AddAddressHolder_ onUnbind(
            OnModelUnboundListener<AddAddressHolder_, AddAddressHolder.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AddAddressHolder.Holder holder) {
        // The listener receives model, holder and state, in a different argument order from this
        // callback, before the parent handles the state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AddAddressHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, AddAddressHolder.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AddAddressHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AddAddressHolder_, AddAddressHolder.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AddAddressHolder_ onItemViewClickLister(
            Function0<Unit> onItemViewClickLister) {
        onMutation();
        // Writes the parent's field directly; equals and hashCode below only check whether it is
        // null.
        this.onItemViewClickLister = onItemViewClickLister;
        return this;
    }

    /**
     * Getter overload with no argument; returns null when no callback was set or after reset.
     */
    public Function0<Unit> onItemViewClickLister() {
        return onItemViewClickLister;
    }

    @Override
    public AddAddressHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddAddressHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddAddressHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddAddressHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddAddressHolder_ id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public AddAddressHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AddAddressHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AddAddressHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AddAddressHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public AddAddressHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddAddressHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected AddAddressHolder.Holder createNewHolder() {
        // Epoxy calls this when it needs a fresh view holder for this model.
        return new AddAddressHolder.Holder();
    }

    @Override
    public AddAddressHolder_ reset() {
        // Clears every listener and the click callback before the parent resets its own fields,
        // returning the model to an unconfigured state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onItemViewClickLister = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddAddressHolder_)) return false;
        // The parent's comparison runs first; after it, each listener counts only by being null or
        // not.
        if (!super.equals(o)) return false;
        AddAddressHolder_ that = (AddAddressHolder_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Example: two models that each hold a different click lambda are equal, while one with a
        // click lambda and one without are not.
        if ((onItemViewClickLister == null) != (that.onItemViewClickLister == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with one bit per listener. With parent hash h and only the click callback
        // set, the four listener steps give 31^4*h and the last gives 31^5*h + 1, that is
        // 28629151*h + 1, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onItemViewClickLister != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Adds none of its own fields to the text; the parent's description follows the empty
        // braces.
        return "AddAddressHolder_{"
                + "}"
                + super.toString();
    }
}
