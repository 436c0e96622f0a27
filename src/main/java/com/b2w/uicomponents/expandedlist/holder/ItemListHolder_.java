/*
 * Wraps ItemListHolder as a model with chainable setters and adds optional bound, unbound and
 * visibility listeners. Each property setter calls onMutation() before writing, and validation
 * runs when the model is added, before bind and after bind, so a change made after adding is
 * reported. The listener fields are shared by the bind, unbind and visibility callbacks, which
 * forward to a listener only when it is non-null. reset() returns every field to its default, and
 * equals/hashCode compare the listeners only by whether they are set.
 */
package com.b2w.uicomponents.expandedlist.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.expandedlist.InsuranceCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not alter manually!
 */
public class ItemListHolder_ extends ItemListHolder implements GeneratedModel<View>, ItemListHolderBuilder {

    /**
     * Optional callbacks, null by default. They are consulted only at dispatch time, and
     * equals/hashCode look only at whether each is null.
     */
    private OnModelBoundListener<ItemListHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemListHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemListHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemListHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add must run first so the model is registered with the controller before the
        // debug validation records its state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks that the model was not changed between being added to the controller and being bound.
     *
     * @param holder The view holder that is backing the view for this model
     */
    @SuppressWarnings({"unchecked", "MethodOverrides"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object,
            final int position) {
        // Compares the model against the state captured when it was added; any property changed
        // since then fails here, before the view is filled.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final View object, int position) {
        // The listener runs after the view is bound; the validation that follows catches a
        // listener that changes this model's properties during the bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ItemListHolder_ onBind(
            OnModelBoundListener<ItemListHolder_, View> onModelBoundListener) {
        // Runs before the field is written so the base model can object to a change made after the
        // model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(View object) {
        // The base unbind runs first, so the listener sees the view after the holder's own
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ItemListHolder_ onUnbind(
            OnModelUnboundListener<ItemListHolder_, View> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            View object) {
        // The listener fires before the base handling here, unlike unbind, where the base runs
        // first.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemListHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemListHolder_, View> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, View object) {
        // Forwards the raw percentages and pixel sizes unchanged, in the listener's argument
        // order, which differs from this method's own order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemListHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemListHolder_, View> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ItemListHolder_ checkListener(Function1<? super InsuranceCart, Unit> checkListener) {
        onMutation();
        // Stored through the base setter, so the holder's own accessors see the same value that
        // equals and hashCode read.
        super.setCheckListener(checkListener);
        return this;
    }

    /**
     * Plain getter with the builder method's name; it does not call onMutation, so reading after
     * the model is added is allowed.
     */
    public Function1<? super InsuranceCart, Unit> checkListener() {
        return super.getCheckListener();
    }

    @Override
    public ItemListHolder_ index(int index) {
        onMutation();
        super.setIndex(index);
        return this;
    }

    public int index() {
        return super.getIndex();
    }

    @Override
    public ItemListHolder_ checked(boolean checked) {
        onMutation();
        super.setChecked(checked);
        return this;
    }

    public boolean checked() {
        return super.getChecked();
    }

    @Override
    public ItemListHolder_ itemList(InsuranceCart itemList) {
        onMutation();
        // Written directly to the inherited field rather than through a setter, unlike index,
        // checked and checkListener.
        this.itemList = itemList;
        return this;
    }

    public InsuranceCart itemList() {
        return itemList;
    }

    @Override
    public ItemListHolder_ id(long id) {
        // The id, layout, span and visibility overloads pass straight to the base model and only
        // narrow the return type so calls can keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public ItemListHolder_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ItemListHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemListHolder_ id(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public ItemListHolder_ id(CharSequence s, long l) {
        super.id(s, l);
        return this;
    }

    @Override
    public ItemListHolder_ id(CharSequence s, CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public ItemListHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemListHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ItemListHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemListHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemListHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemListHolder_ reset() {
        // Listeners are cleared first, then each property returns to its Java default (null, 0,
        // false) before the base reset, so a reused model carries nothing over.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCheckListener(null);
        super.setIndex(0);
        super.setChecked(false);
        this.itemList = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemListHolder_)) {
            return false;
        }
        // The base comparison covers the base model's own state; only when it matches are this
        // model's fields checked.
        if (!super.equals(o)) {
            return false;
        }
        ItemListHolder_ that = (ItemListHolder_) o;
        // Listeners are compared only by presence, so two models holding different listener
        // instances but both non-null count as equal and do not force a rebind.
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
        // The check listener is compared with equals, so a new lambda instance on each build makes
        // the models unequal unless that function type defines equals.
        if (getCheckListener() != null ? !getCheckListener().equals(that.getCheckListener()) : that.getCheckListener() != null) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (getChecked() != that.getChecked()) {
            return false;
        }
        // Null-safe comparison: two null item lists match, and one null against one non-null does
        // not.
        if (itemList != null ? !itemList.equals(that.itemList) : that.itemList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term; listeners add 1 or 0. Example with every listener null,
        // checkListener null, index 2, checked true, itemList null and base hash h: 31⁴·h, then
        // ·31 + 0, ·31 + 2, ·31 + 1, ·31 + 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCheckListener() != null ? getCheckListener().hashCode() : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (getChecked() ? 1 : 0);
        result = 31 * result + (itemList != null ? itemList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only index, checked and the item list are printed, followed by
        // the base model's text.
        return "ItemListHolder_{" +
                "index=" + getIndex() +
                ", checked=" + getChecked() +
                ", itemList=" + itemList +
                "}" + super.toString();
    }
}
