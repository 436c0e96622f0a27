/*
 * Epoxy model for one schedule slot row that stores its display state and optional listeners, and
 * hooks into the model lifecycle to forward events and check for illegal changes. Every property
 * setter calls onMutation before writing, so Epoxy can catch a model being changed after it was
 * added to a controller. addTo records the model's state, handlePreBind and handlePostBind check
 * that state around binding, and unbind and the two visibility methods pass events both to
 * listeners and to the parent class. equals and hashCode decide what counts as a change when Epoxy
 * diffs models: data is compared by value, callbacks only by whether they are set.
 */
package com.b2w.checkout.ui.scheduledelivery.holder;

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
 * Epoxy model for holding a {@link ScheduleSlotItemHolder}
 */
public class ScheduleSlotItemHolder_ extends ScheduleSlotItemHolder implements GeneratedModel<ScheduleSlotItemHolder.Holder>, ScheduleSlotItemHolderBuilder {

    /**
     * Each listener stays null until its setter is called, and only whether it is set, not which
     * object it is, takes part in equals and hashCode.
     */
    private OnModelBoundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is attached to the controller first, then its current state is recorded so the
        // bind checks below can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ScheduleSlotItemHolder.Holder object, final int position) {
        // Compares the current hash code with the one recorded in addTo; a setter called in
        // between, such as selected(true), changes the hash and fails this check for the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final ScheduleSlotItemHolder.Holder object, final int position) {
        // The listener runs after the holder has been bound, and the check that follows it also
        // catches changes the listener itself makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ScheduleSlotItemHolder_ onBind(
            OnModelBoundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener) {
        // onMutation runs before the write so that Epoxy can detect a change to a model already
        // added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ScheduleSlotItemHolder.Holder object) {
        // The parent's unbind runs before the listener, the reverse of the visibility methods
        // below, which tell the listener first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ScheduleSlotItemHolder_ onUnbind(
            OnModelUnboundListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final ScheduleSlotItemHolder.Holder object) {
        // The listener receives the same state value the parent class gets next.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ScheduleSlotItemHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ScheduleSlotItemHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Percentages and pixel sizes reach the listener and the parent class unchanged.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ScheduleSlotItemHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleSlotItemHolder_, ScheduleSlotItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ nameScheduleSlot(String nameScheduleSlot) {
        onMutation();
        // The text is written to the field directly, while selected and hideDivider go through the
        // parent class's setters and getters.
        this.nameScheduleSlot = nameScheduleSlot;
        return this;
    }

    /**
     * No-argument overload that reads the value back, sharing its name with the setter.
     */
    public String nameScheduleSlot() {
        return nameScheduleSlot;
    }

    @Override
    public ScheduleSlotItemHolder_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public ScheduleSlotItemHolder_ hideDivider(boolean hideDivider) {
        onMutation();
        super.setHideDivider(hideDivider);
        return this;
    }

    public boolean hideDivider() {
        return super.getHideDivider();
    }

    @Override
    public ScheduleSlotItemHolder_ onSelectScheduleSlotItem(
            Function0<Unit> onSelectScheduleSlotItem) {
        onMutation();
        // The callback is stored as given; null is accepted and counts only as "not set" in equals
        // and hashCode.
        this.onSelectScheduleSlotItem = onSelectScheduleSlotItem;
        return this;
    }

    public Function0<Unit> onSelectScheduleSlotItem() {
        return onSelectScheduleSlotItem;
    }

    @Override
    public ScheduleSlotItemHolder_ id(long id) {
        // The identity, layout, span and show or hide methods only delegate to EpoxyModel and
        // narrow the return type, so a chain keeps access to this model's own setters.
        super.id(id);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ScheduleSlotItemHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ScheduleSlotItemHolder.Holder createNewHolder() {
        // Each bind target gets a new, empty Holder.
        return new ScheduleSlotItemHolder.Holder();
    }

    @Override
    public ScheduleSlotItemHolder_ reset() {
        // Returns every field to its default, with listeners, text and callback set to null and
        // both flags to false, before the parent clears its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        nameScheduleSlot = null;
        super.setSelected(false);
        super.setHideDivider(false);
        onSelectScheduleSlotItem = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleSlotItemHolder_)) return false;
        // Any difference in the parent model's state ends the comparison before this class's
        // fields are checked.
        if (!super.equals(o)) return false;
        ScheduleSlotItemHolder_ that = (ScheduleSlotItemHolder_) o;
        // Listeners and the selection callback are compared only by whether they are set: two rows
        // with equal text and flags but different click lambdas are equal, so swapping a lambda
        // alone is not seen as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Null-safe text check, where two null names match but a null name and a set name do not.
        if (nameScheduleSlot != null ? !nameScheduleSlot.equals(that.nameScheduleSlot) : that.nameScheduleSlot != null) return false;
        if (getSelected() != that.getSelected()) return false;
        if (getHideDivider() != that.getHideDivider()) return false;
        if ((onSelectScheduleSlotItem == null) != (that.onSelectScheduleSlotItem == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, so equal models hash alike; with all else
        // equal, selected true adds 1 that is then multiplied by 31 twice more, for hideDivider
        // and the callback, so the hash differs by 961 under int wraparound.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (nameScheduleSlot != null ? nameScheduleSlot.hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getHideDivider() ? 1 : 0);
        result = 31 * result + (onSelectScheduleSlotItem != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the text and the two flags, leaving out listeners and the callback, and then
        // appends the parent's description.
        return "ScheduleSlotItemHolder_{" +
                "nameScheduleSlot=" + nameScheduleSlot +
                ", selected=" + getSelected() +
                ", hideDivider=" + getHideDivider() +
                "}" + super.toString();
    }
}
