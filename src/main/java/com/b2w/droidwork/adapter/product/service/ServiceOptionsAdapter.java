/*
 * RecyclerView adapter that shows one card per service option and keeps the highlighted card in
 * sync through a shared ReplaySubject. A click on a card, or a call to setOptionSelected, records
 * a position in selectedPos and emits the chosen option. Each bound card holds its own
 * subscription and restyles itself for every emission that carries its service id. selectedPos
 * only decides the highlight applied at bind time, before replayed emissions are processed.
 */
package com.b2w.droidwork.adapter.product.service;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.ServiceUtils;
import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.utils.IdentifierUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

public class ServiceOptionsAdapter extends RecyclerView.Adapter<ServiceOptionsAdapter.ServiceOptionCardViewHolder> {

    /**
     * Overwritten by each view holder's constructor with its item view's context, so the value is
     * shared between the adapter's inflater and the cards.
     */
    private Context context;
    /**
     * Filled by copying the constructor's list into this adapter's own ArrayList, so later changes
     * to the caller's list are not seen; a null list gives zero cards.
     */
    private List<ServiceOption> serviceOptions = new ArrayList<>();
    /**
     * Card highlighted at bind time while no option of its service has been emitted; the first
     * card is selected until setOptionSelected finds a match or a card is clicked.
     */
    private int selectedPos = 0;
    private IdentifierUtils mIdentifierUtils;

    /**
     * Supplied by the caller and shared with it; anything emitted here, from this adapter or
     * elsewhere, restyles the matching cards.
     */
    private ReplaySubject<ServiceOption> publishSubject;

    public ServiceOptionsAdapter(Context context, ReplaySubject<ServiceOption> publishSubject, List<ServiceOption> list) {
        if (list != null) {
            serviceOptions.addAll(list);
        }

        this.context = context;
        mIdentifierUtils = IdentifierUtils.getInstance();
        this.publishSubject = publishSubject;
    }

    @Override
    public ServiceOptionCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching to
        // RecyclerView.
        return new ServiceOptionCardViewHolder(LayoutInflater.from(context).inflate(mIdentifierUtils.getLayoutByIdentifier("view_card_service"), parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceOptionCardViewHolder holder, int position) {
        holder.setCardItem(serviceOptions.get(position), selectedPos == position);
    }

    @Override
    public int getItemCount() {
        return serviceOptions.size();
    }

    /**
     * Every option is checked, so with duplicate ids the last match sets selectedPos, but each
     * match is emitted. With ids [A, B, C] and "B", selectedPos becomes 1 and B is emitted once.
     * With no match nothing is emitted and selectedPos keeps its value.
     */
    public void setOptionSelected(String selectedOption) {
        for (int i = 0; i < this.serviceOptions.size(); i++) {
            if (this.serviceOptions.get(i).getOptionId().equals(selectedOption)) {
                this.selectedPos = i;
                this.publishSubject.onNext(this.serviceOptions.get(i));
            }
        }
        // Rebinds every card, so each one drops its subscription, resubscribes and replays all
        // past emissions.
        notifyDataSetChanged();
    }

    class ServiceOptionCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView yearsTextView, descriptionTextView, priceTextView;
        private ImageView selectedImageView;

        private ServiceOption serviceOption;
        private ServiceUtils serviceUtils;
        /**
         * Kept so that rebinding a recycled holder ends its earlier subscription. Otherwise each
         * rebind would add a subscriber, and every emission would run setSelected and the
         * analytics call once for each past bind.
         */
        private Subscription subscription;

        public ServiceOptionCardViewHolder(View itemView) {
            super(itemView);
            // Assigns the outer adapter's context field, not a field of this holder.
            context = itemView.getContext();
            yearsTextView = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_years"));
            descriptionTextView = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_desc"));
            priceTextView = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_amount"));
            selectedImageView = (ImageView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_checked"));

        }

        /**
         * The description is shown or hidden only for warranty options; for other options its
         * visibility is never changed here.
         */
        private void setSelected(boolean isSelected) {
            if (isSelected) {
                itemView.setBackgroundDrawable(mIdentifierUtils.getDrawableByIdentifier("bg_service_option"));
                yearsTextView.setTextColor(mIdentifierUtils.getColorByIdentifier("white"));
                priceTextView.setTextColor(mIdentifierUtils.getColorByIdentifier("white"));
                selectedImageView.setVisibility(View.VISIBLE);
                if (serviceOption.isWarrantyOption()) {
                    descriptionTextView.setVisibility(View.GONE);
                }
            } else {
                itemView.setBackgroundDrawable(mIdentifierUtils.getDrawableByIdentifier("bg_gray_border_1dp"));
                yearsTextView.setTextColor(mIdentifierUtils.getColorByIdentifier("black"));
                priceTextView.setTextColor(mIdentifierUtils.getColorByIdentifier("black"));
                selectedImageView.setVisibility(View.INVISIBLE);
                if (serviceOption.isWarrantyOption()) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                }
            }
        }

        public void setCardItem(ServiceOption option, boolean isSelected) {
            serviceOption = option;
            // Rebuilt on every bind because the service id can differ from the option previously
            // held by this recycled holder.
            serviceUtils = new ServiceUtils(context, serviceOption.getServiceId());
            // A default option always shows the default card name. Otherwise this service id shows
            // the option's own name, and any other service shows the shared selected-card name
            // from ServiceUtils.
            if (serviceOption.getServiceId().equals("GARANTIA_ESTENDIDA")) {
                yearsTextView.setText(option.isDefaultOption()?serviceUtils.getDefaultServiceCardName(): option.getOptionName());
            }else{
                yearsTextView.setText(option.isDefaultOption()?serviceUtils.getDefaultServiceCardName(): serviceUtils.getServiceCardNameSelected());

            }
            descriptionTextView.setText(serviceUtils.getServiceOptionCardDisclaimer(option.getQuantityYears()));
            priceTextView.setText(option.getOptionPrice().prettyPrint());
            itemView.setOnClickListener(this);
            setSelected(isSelected);

            // Because the subject replays earlier emissions, a newly bound card catches up on past
            // selections, which override the state set above. Emissions from another service id
            // are ignored.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            subscription = publishSubject.subscribe(new Action1<ServiceOption>() {
                @Override
                public void call(ServiceOption option) {
                    // Emissions for another service are ignored entirely, so cards of different
                    // services sharing one subject do not clear each other.
                    if(serviceOption.getServiceId().equals(option.getServiceId())) {
                        if (option.getOptionId().equals(serviceOption.getOptionId())) {
                            setSelected(true);
                            // Tracking fires only when the emitted object is the very instance at
                            // index 1 of the list (reference comparison), and only in a card whose
                            // option id matches. Because the subject replays, each rebind of that
                            // card repeats the call for every matching past emission.
                            if (serviceOptions.size() > 1 && serviceOptions.get(1) != null) {
                                if (option == serviceOptions.get(1)) {
                                    GoogleAnalytics.trackServiceEvent(option.getServiceId(), option.getOptionId());
                                }
                            }
                        } else {
                            setSelected(false);
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors are only logged; String.valueOf turns a null message into the text
                    // "null".
                    Log.d("SERVICE_OPTION", String.valueOf(throwable.getMessage()));
                }
            });

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position
            // is pending, which leaves no card highlighted on later binds. The emission below
            // restyles the cards that are currently bound without a notify.
            selectedPos = getAdapterPosition();
            publishSubject.onNext(serviceOption);
        }
    }


}
