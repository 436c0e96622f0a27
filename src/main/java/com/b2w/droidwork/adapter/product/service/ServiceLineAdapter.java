/*
 * A RecyclerView adapter that lists chosen service options, one line each with the service name,
 * the option name and the price, and sums their prices. setOptions replaces the whole list and
 * refreshes the view, and getTotalAmount reads the same list.
 */
package com.b2w.droidwork.adapter.product.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.ServiceUtils;
import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.dto.model.b2wapi.productservice.ServiceType;
import com.b2w.utils.IdentifierUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ServiceLineAdapter extends RecyclerView.Adapter<ServiceLineAdapter.ServiceLineViewHolder> {

    private List<ServiceOption> options = new ArrayList<>();
    private IdentifierUtils mIdentifierUtils;
    private Context context;

    public ServiceLineAdapter(Context context) {
        this.context = context;
        mIdentifierUtils = IdentifierUtils.getInstance();
    }

    @Override
    public ServiceLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceLineViewHolder(LayoutInflater.from(context).inflate(mIdentifierUtils.getLayoutByIdentifier("view_service_line"), parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceLineViewHolder holder, int position) {
        holder.setServiceOption(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setOptions(List<ServiceOption> options) {
        // The contents are cleared and refilled instead of the list being replaced, so the adapter
        // keeps its own list.
        this.options.clear();
        this.options.addAll(options);
        notifyDataSetChanged();
    }

    public Money getTotalAmount() {
        // The BigDecimal amounts are summed exactly and converted to double only at the end. For
        // example, 19.90 + 9.90 gives 29.80, wrapped as Money(29.8), and an empty list gives 0.
        BigDecimal serviceTotalAmount = new BigDecimal(BigInteger.ZERO);
        for (ServiceOption option : options) {
            serviceTotalAmount = serviceTotalAmount.add(option.getOptionPrice().getAmount());
        }
        return new Money(Double.valueOf(serviceTotalAmount.doubleValue()));
    }


    class ServiceLineViewHolder extends RecyclerView.ViewHolder {

        TextView serviceInfo, serviceValue;
        ServiceType serviceType;


        public ServiceLineViewHolder(View itemView) {
            super(itemView);
            init();
        }

        private void init() {
            serviceInfo = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_line_description"));
            serviceValue = (TextView) itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("service_line_value"));
        }

        public void setServiceOption(ServiceOption option) {
            // The description string is formatted with the service name from ServiceUtils and the
            // option name.
            String infoValue = mIdentifierUtils.getStringByIdentifier("service_line_description", new ServiceUtils(context, option.getServiceId()).getServiceName(), option.getOptionName());
            serviceInfo.setText(infoValue);
            serviceValue.setText(option.getOptionPrice().prettyPrint());

            // Options whose price has no value are hidden with INVISIBLE, so they still take up
            // their space. Visibility is set in both branches because holders are recycled.
            if (!option.getOptionPrice().hasValue()) {
                itemView.setVisibility(View.INVISIBLE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

        }
    }
}
