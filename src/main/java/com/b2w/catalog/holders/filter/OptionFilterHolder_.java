/*
 * Describes one selectable filter option row for an Epoxy RecyclerView: an Option value, a
 * selection type string, a clickable flag and a click callback that receives the Option and a
 * String. Setters chain by returning this and call onMutation before they write, so changes made
 * after the model was added are caught. addTo registers the model and turns on debug validation,
 * which handlePreBind and handlePostBind check around binding. equals and hashCode cover the
 * option, the selection type, the flag and whether each listener is present, so two rows with
 * equal data but different lambdas compare equal.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.search.filter.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated model of OptionFilterHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class OptionFilterHolder_ extends OptionFilterHolder implements GeneratedModel<OptionFilterHolder.Holder>, OptionFilterHolderBuilder {
    /**
     * Invoked in handlePostBind with the holder and its adapter position once binding is done; may
     * be null.
     */
    private OnModelBoundListener<OptionFilterHolder_, OptionFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked after the superclass unbind, so it sees the holder already released.
     */
    private OnModelUnboundListener<OptionFilterHolder_, OptionFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Gets visibility state changes ahead of the superclass.
     */
    private OnModelVisibilityStateChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Gets visible percentages and pixel sizes ahead of the superclass.
     */
    private OnModelVisibilityChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public OptionFilterHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass add must run first; addWithDebugValidation then captures the state that
        // the two bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, OptionFilterHolder.Holder data, int position) {
        // Catches setters called after addTo but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OptionFilterHolder.Holder data, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Runs between binding and the final check, so any change the listener makes during
            // bind is reported by the check that follows.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OptionFilterHolder_ onBind(OnModelBoundListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener) {
        // onMutation comes before the write, so the change is reported rather than applied
        // silently once the model is attached.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(OptionFilterHolder.Holder object) {
        // The superclass unbind finishes before the listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public OptionFilterHolder_ onUnbind(OnModelUnboundListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OptionFilterHolder.Holder object) {
        // Unlike unbind, the listener is called before the superclass method.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OptionFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OptionFilterHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OptionFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<OptionFilterHolder_, OptionFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OptionFilterHolder_ option(Option option) {
        onMutation();
        // Stored directly on the inherited field; equals and hashCode depend on Option's own
        // equals and hashCode.
        this.option = option;
        return this;
    }

    public Option option() {
        return this.option;
    }

    @Override
    public OptionFilterHolder_ selectionType(String selectionType) {
        onMutation();
        // Goes through the superclass setter, and selectionType() reads it back through
        // getSelectionType, so both sides use the same accessor.
        super.setSelectionType(selectionType);
        return this;
    }

    public String selectionType() {
        return super.getSelectionType();
    }

    @Override
    public OptionFilterHolder_ clickable(boolean clickable) {
        onMutation();
        // Stored through setClickable; false is the value reset restores.
        super.setClickable(clickable);
        return this;
    }

    public boolean clickable() {
        return super.getClickable();
    }

    @Override
    public OptionFilterHolder_ onClickListener(Function2<? super Option, ? super String, Unit> onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function2<? super Option, ? super String, Unit> onClickListener() {
        return this.onClickListener;
    }

    @Override
    public OptionFilterHolder_ id(long id) {
        // This override and the ones that follow only delegate to the superclass and return this
        // type, so a builder chain keeps its type.
        super.id(id);
        return this;
    }

    @Override
    public OptionFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OptionFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OptionFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public OptionFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public OptionFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OptionFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OptionFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OptionFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public OptionFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OptionFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected OptionFilterHolder.Holder createNewHolder() {
        // Creates a fresh holder each time Epoxy asks for one.
        return new OptionFilterHolder.Holder();
    }

    @Override
    public OptionFilterHolder_ reset() {
        // Clears every listener so a reused model carries no callbacks over.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.option = null;
        // Selection type returns to null and clickable to false through the same setters the
        // builder uses.
        super.setSelectionType(null);
        super.setClickable(false);
        this.onClickListener = null;
        // The superclass reset comes after this class's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionFilterHolder_)) {
            return false;
        }
        // The superclass fields are checked before the fields of this class.
        if (!super.equals(o)) {
            return false;
        }
        OptionFilterHolder_ that = (OptionFilterHolder_) o;
        // Listeners count only by presence: a model with any bound listener differs from one
        // without, but two different non-null lambdas do not.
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
        if (option != null ? !option.equals(that.option) : that.option != null) {
            return false;
        }
        // Null-aware string comparison: two null types match, while null against "radio" does not.
        if (getSelectionType() != null ? !getSelectionType().equals(that.getSelectionType()) : that.getSelectionType() != null) {
            return false;
        }
        if (getClickable() != that.getClickable()) {
            return false;
        }
        // Replacing the click lambda with another non-null one leaves the models equal, so that
        // change alone does not rebind the row.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + value. A listener adds 1 if set and 0
        // if null, and clickable adds 1 or 0, so it agrees with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (option != null ? option.hashCode() : 0);
        result = 31 * result + (getSelectionType() != null ? getSelectionType().hashCode() : 0);
        result = 31 * result + (getClickable() ? 1 : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are omitted; the option, selection type and flag are printed, followed by the
        // superclass text.
        return "OptionFilterHolder_{" +
                "option=" + option +
                ", selectionType=" + getSelectionType() +
                ", clickable=" + getClickable() +
                "}" + super.toString();
    }
}
