/*
 * Builds the body for registering a device for push notifications: a customer id, the chosen
 * opt-ins, and OS and hardware details read from the Android Build class. toString serializes the
 * whole object with Jackson, so the JSON keys follow the public getters.
 */
package com.b2w.dto.model.b2wapi.hermes;

import android.os.Build;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HermesRegisterRequest implements Serializable {

    private static final String DEFAULT_OS_NAME = "Android";

    /**
     * Jackson leaves this key out when the value is null or empty, and the same applies to os and
     * hardware.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String customerId;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private OS os;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Hardware hardware;
    /**
     * A bare JsonInclude means the default inclusion rule, so optIns is written even when the list
     * is empty.
     */
    @JsonInclude
    private List<OptIn> optIns = new ArrayList<>();

    /**
     * The opt-ins are copied into a list this object owns, so later changes to the caller's list
     * have no effect here, and a null list throws from addAll.
     */
    public HermesRegisterRequest(String customerId, List<OptIn> optIns) {
        this.customerId = customerId;
        this.os = new OS();
        this.hardware = new Hardware();
        this.optIns.addAll(optIns);
    }

    public String getCustomerId() {
        return customerId;
    }

    public OS getOs() {
        return os;
    }

    public Hardware getHardware() {
        return hardware;
    }

    public List<OptIn> getOptIns() {
        return optIns;
    }

    /**
     * A serialization failure prints the stack trace and returns an empty string instead of
     * throwing.
     */
    @Override
    public String toString() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Its getters read the device manufacturer and model each time they are called, so no values
     * are stored.
     */
    private class Hardware {
        public String getManufacturer() {
            return Build.MANUFACTURER;
        }

        public String getModel() {
            return Build.MODEL;
        }
    }

    private class OS {
        public String getVersion() {
            return Build.VERSION.RELEASE;
        }

        public String getName() {
            return DEFAULT_OS_NAME;
        }
    }

    /**
     * Each constant's string matches its name; Jackson writes enums by name() by default.
     */
    public enum OptIn {
        ORDER_TRACKING("ORDER_TRACKING"),
        PRODUCT_NOTIFICATION("PRODUCT_NOTIFICATION"),
        COUPON("COUPON"),
        DAILY_OFFER("DAILY_OFFER"),
        PRE_SALE("PRE_SALE"),
        EVENT("EVENT"),
        QNA_NOTIFICATION("QNA_NOTIFICATION");

        String optIn;

        OptIn(String optIn) {
            this.optIn = optIn;
        }

        public String getOptIn() {
            return optIn;
        }
    }
}
