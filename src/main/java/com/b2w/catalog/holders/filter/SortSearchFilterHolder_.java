/*
 * Epoxy model for a sort-filter row that adds chained setters, four optional lifecycle listeners,
 * and equals, hashCode and toString for diffing to SortSearchFilterHolder. Each property setter
 * calls onMutation before it writes. addTo records the model for debug validation, and the
 * pre-bind and post-bind hooks check that its state still matches that record. Bind, unbind and
 * visibility events are passed on to the stored listeners, which reset clears together with the
 * row's own fields. Listeners affect equality only by whether they are set.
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
import com.b2w.dto.model.search.filter.SortFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortSearchFilterHolder_ extends SortSearchFilterHolder implements GeneratedModel<SortSearchFilterHolder.Holder>, SortSearchFilterHolderBuilder {

    /**
     * Each listener field starts as null and is called only when it is non-null; the matching
     * fluent method sets it and reset clears it.
     */
    private OnModelBoundListener<SortSearchFilterHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SortSearchFilterHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SortSearchFilterHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SortSearchFilterHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state right after it joins the controller, which gives the bind-time
        // checks below a baseline to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, Holder object, final int position) {
        // Runs before the view is bound and fails if any field that feeds hashCode changed after
        // addTo, for example a sortFilter(...) call on a model that is already in the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // The bound listener is called first and the state is checked afterwards, so a listener
        // that edits this model's fields is caught here.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SortSearchFilterHolder_ onBind(OnModelBoundListener<SortSearchFilterHolder_, Holder> listener) {
        // Every setter calls onMutation first, so Epoxy can flag a change to a model already added
        // to a controller before the field is written.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder object) {
        // The base unbind runs before the listener, so the listener is called last, after the base
        // class has handled the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SortSearchFilterHolder_ onUnbind(OnModelUnboundListener<SortSearchFilterHolder_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The order is the reverse of unbind: the listener hears the new state before the base
        // class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SortSearchFilterHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SortSearchFilterHolder_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SortSearchFilterHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SortSearchFilterHolder_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortSearchFilterHolder_ sortFilter(SortFilter sortFilter) {
        // The value is assigned directly. A null SortFilter is allowed; it equals only another
        // null and adds 0 to the hash.
        onMutation();
        this.sortFilter = sortFilter;
        return this;
    }

    public SortFilter sortFilter() {
        return sortFilter;
    }

    @Override
    public SortSearchFilterHolder_ clickable(boolean clickable) {
        onMutation();
        // The value goes through the base setter instead of a field here, and the getter below
        // reads it back the same way; selected works in the same manner.
        super.setClickable(clickable);
        return this;
    }

    public boolean clickable() {
        return super.getClickable();
    }

    @Override
    public SortSearchFilterHolder_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public SortSearchFilterHolder_ onSortSearchFilterClickListener(
            Function1<? super SortFilter, Unit> onSortSearchFilterClickListener) {
        onMutation();
        // Only whether this listener is null affects equals and hashCode, so replacing one lambda
        // with another does not mark the row as changed.
        super.onSortSearchFilterClickListener = onSortSearchFilterClickListener;
        return this;
    }

    public Function1<? super SortFilter, Unit> onSortSearchFilterClickListener() {
        return super.onSortSearchFilterClickListener;
    }

    @Override
    public SortSearchFilterHolder_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only delegate to the base
        // model and narrow the return type to SortSearchFilterHolder_, so a chain keeps the
        // concrete type.
        super.id(id);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public SortSearchFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortSearchFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        // Gives Epoxy a new Holder for each view it creates.
        return new Holder();
    }

    @Override
    public SortSearchFilterHolder_ reset() {
        // Every field this class sets goes back to its default: the listeners and sortFilter to
        // null, clickable and selected to false. super.reset then clears the base model's state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.sortFilter = null;
        super.setClickable(false);
        super.setSelected(false);
        super.onSortSearchFilterClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The object must be the same concrete type and have equal base-model state before this
        // class's own fields are compared.
        if (!(o instanceof SortSearchFilterHolder_)) return false;
        if (!super.equals(o)) return false;
        SortSearchFilterHolder_ that = (SortSearchFilterHolder_) o;
        // Listeners are compared only for presence, so two models holding different lambdas are
        // still equal; only setting or clearing a listener changes the result.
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
        // Two null sortFilters are equal and null against non-null is unequal; otherwise
        // SortFilter.equals decides.
        if (sortFilter != null ? !sortFilter.equals(that.sortFilter) : that.sortFilter != null) {
            return false;
        }
        if ((getClickable()) != that.getClickable()) {
            return false;
        }
        if ((getSelected()) != that.getSelected()) {
            return false;
        }
        if ((super.onSortSearchFilterClickListener == null) != (that.onSortSearchFilterClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiplier 31, matching equals, and listeners and
        // booleans add 1 or 0. Example: if the base hash is h and every later field is null or
        // false, the result is h times 31 to the eighth power in int arithmetic, which can
        // overflow and wrap.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (sortFilter != null ? sortFilter.hashCode() : 0);
        result = 31 * result + (getClickable() ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (super.onSortSearchFilterClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists sortFilter and the two flags, then appends the base model's text; the listeners
        // are left out.
        return "SortSearchFilterHolder_{" +
                "sortFilter=" + sortFilter +
                ", clickable=" + getClickable() +
                ", selected=" + getSelected() +
                "}" + super.toString();
    }
}
