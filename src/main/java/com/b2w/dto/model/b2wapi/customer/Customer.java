/*
 * Customer record exchanged with the customer API, carrying account, opt-in flags, person data,
 * phones, address and a list of constraint codes. Fields marked NON_EMPTY are left out of the JSON
 * when empty, and toString reuses that same serialization. Callers check completeness through the
 * constraint codes and read person details through the nested CustomerType. Before sending an
 * update, prepareForUpdate clears the account and the CPF. Phones go into the per-type slots of
 * the Telephones object that the account-taking constructors create.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Phone.Type;
import com.b2w.dto.model.b2wapi.customer.type.CustomerType;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Customer extends BaseApiResponse {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Address address;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Boolean oneClick = false;

    /**
     * Starts as an empty list, so hasConstraints and the loops below can iterate right away.
     */
    private List<Constraint> constraints = new ArrayList<>();

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private OptIn optIn;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Account account;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("type")
    private CustomerType customerType;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Telephones telephones;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String id;

    /**
     * Only the two constructors that take an account create a Telephones holder, and addPhone
     * depends on it being present.
     */
    public Customer(OptIn optIn, Boolean oneClick, Account account, CustomerType customerType) {
        this.optIn = optIn;
        this.oneClick = oneClick;
        this.account = account;
        this.customerType = customerType;
        this.telephones = new Telephones();
    }

    public Customer(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    public Customer(Boolean oneClick, Account account, CustomerType customerType) {
        this.oneClick = oneClick;
        this.account = account;
        this.customerType = customerType;
        this.telephones = new Telephones();
    }

    @SuppressWarnings("unused")
    public Customer(String id) {
        this.id = id;
    }

    public Customer(String id, OptIn optIn) {
        this.id = id;
        this.optIn = optIn;
    }

    @SuppressWarnings("unused")
    public void addPhone(String ddd, String number, Type type) {
        this.telephones.setPhone(new Phone(ddd, number, type));
    }

    /**
     * Phone strips the non-digits from the string and splits off the first two digits as the area
     * code. The new phone replaces any earlier phone of the same type.
     */
    public void addPhone(String phone, Type type) {
        this.telephones.setPhone(new Phone(phone, type));
    }

    public void addAddress(Address address) {
        this.address = address;
    }

    @Override
    @JsonIgnore
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean hasOneClick() {
        return oneClick;
    }

    @SuppressWarnings("unused")
    public void setOneClick(Boolean oneClick) {
        this.oneClick = oneClick;
    }

    public OptIn getOptIn() {
        return optIn;
    }

    public Account getAccount() {
        return account;
    }

    public Telephones getTelephones() {
        return telephones;
    }

    public CustomerType getType() {
        return customerType;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Name, document and nickname fall back to an empty string when there is no person type. The
     * document comes from PersonType.getCpf and carries its zero padding.
     */
    public String getName() {
        return customerType != null && customerType.getPersonType() != null ? customerType.getPersonType().getFullName() : "";
    }

    public String getDocument() {
        return customerType != null && customerType.getPersonType() != null ? customerType.getPersonType().getCpf() : "";
    }

    @JsonIgnore
    public String getNickname() {
        return customerType != null && customerType.getPersonType() != null ? customerType.getPersonType().getNickname() : "";
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(List<Constraint> constraints) {
        this.constraints = constraints;
    }

    public boolean hasConstraints() {
        return !getConstraints().isEmpty();
    }

    /**
     * Returns true as soon as any constraint code is in the fixed set of codes for a missing main
     * phone, document number or birthday. An empty list gives false.
     */
    public boolean needToCompleteInfo() {
        for (Constraint constraint : getConstraints()) {
            if (Arrays.asList("WITHOUT_MAIN_PHONE", "DOCUMENT_NUMBER_REQUIRED", "DOCUMENT_NUMER_REQUIRED", "REQUIRED_DOCUMENT_NUMBER", "BIRTHDAY_REQUIRED").contains(constraint.getCode())) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing main address is checked on its own code, apart from needToCompleteInfo.
     */
    public boolean hasAddressConstraint() {
        for (Constraint constraint : getConstraints()) {
            if ("MAIN_ADDRESS_REQUIRED".equals(constraint.getCode())) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public boolean isPersonType() {
        return customerType != null && customerType.getPersonType() != null;
    }

    /**
     * Only the MAIN slot counts; secondary or business phones do not.
     */
    public Boolean hasMainPhone() {
        return getTelephones() != null && getTelephones().getPhone(Type.MAIN) != null;
    }

    @Override
    public String toString() {
        // Uses a fresh ObjectMapper each time. On a failure it prints the stack trace and returns
        // null.
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Expects a customer type to be set, because it calls into it to clear the person's CPF.
     */
    public void prepareForUpdate() {
        account = null;
        getType().prepareForUpdate();
    }

    /**
     * Valid means the id is not null, empty or whitespace only.
     */
    public boolean hasValidData() {
        return StringUtils.isNotBlank(getId());
    }
}
