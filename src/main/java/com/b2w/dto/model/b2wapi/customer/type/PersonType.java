/*
 * Personal data of a customer: full name, nickname, CPF, birthday and gender. The constructor
 * turns a gender letter into the Gender enum and keeps the CPF and birthday only when they are not
 * blank, so blank values stay null. getCpf pads the stored value, getFormattedBirthday reformats
 * the birthday for display, and prepareForUpdate drops the CPF.
 */
package com.b2w.dto.model.b2wapi.customer.type;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
@JsonRootName("pf")
public class PersonType implements Serializable {

    public enum Gender {

        M("Masculino"),
        F("Feminino"),
        N("Neutro");

        private String description;

        Gender(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Matches the constant name without regard to case, so "m" gives M. Null or any other text
         * gives null.
         */
        public static Gender fromAbbreviation(String abbreviation) {
            if (M.name().equalsIgnoreCase(abbreviation)) {
                return M;
            } else if (F.name().equalsIgnoreCase(abbreviation)) {
                return F;
            } else if (N.name().equalsIgnoreCase(abbreviation)) {
                return N;
            }
            return null;
        }
    }

    private String fullName;
    private String cpf;
    private String birthday;
    private String nickName;
    private Gender gender;

    public PersonType(String fullName, String nickName, String cpf, String gender, String birthday) {
        this.fullName = fullName;
        this.nickName = nickName;
        this.gender = Gender.fromAbbreviation(gender);
        if (StringUtils.isNotBlank(cpf)) {
            this.cpf = cpf;
        }
        if (StringUtils.isNotBlank(birthday)) {
            this.birthday = birthday;
        }
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickname() {
        return nickName;
    }

    /**
     * A non-blank value shorter than 11 characters gets one leading zero and is saved back:
     * "1234567890" becomes "01234567890".
     */
    public String getCpf() {
        if (StringUtils.isNotBlank(cpf)) {
            cpf = cpf.length() < 11 ? '0' + cpf : cpf;
        }
        return cpf;
    }

    public Gender getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Reads yyyy-MM-dd and writes dd/MM/yyyy, so "1990-05-17" becomes "17/05/1990". A blank or
     * unparsable birthday gives an empty string.
     */
    @JsonIgnore
    public String getFormattedBirthday() {
        if (StringUtils.isNotBlank(birthday)) {
            SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat afterFormat = new SimpleDateFormat("dd/MM/yyyy");

            try {
                return afterFormat.format(beforeFormat.parse(this.birthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public void prepareForUpdate() {
        cpf = null;
    }
}
