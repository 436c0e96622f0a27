/*
 * Holds a currency amount as a BigDecimal rounded HALF_UP to two decimals, with Brazilian
 * Portuguese parsing and formatting. Each arithmetic method returns a new Money, except add and
 * subtract, which return this same instance when the other operand has no positive value. The
 * comparison helpers use BigDecimal.compareTo, while equals and hashCode use BigDecimal equality,
 * which also weighs scale.
 */
package com.b2w.dto.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Money implements Serializable, Comparable<Money> {

    /**
     * The pt-BR number format reads '.' as the thousands separator and ',' as the decimal
     * separator; the currency format prints the R$ symbol.
     */
    private static final NumberFormat numberFormatter = NumberFormat.getNumberInstance(new Locale("pt", "BR"));

    private static final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    /**
     * Starts at zero with scale 0, while values set through setAmount carry scale 2. A default
     * Money is therefore not equals() to one holding 0.00, though compareTo treats the two as
     * equal.
     */
    private BigDecimal amount = BigDecimal.ZERO;

    public Money(){

    }

    public Money(Double amount){
        if (amount != null){
            // The double is taken at its exact binary value and then rounded to cents; a null
            // argument leaves the amount at zero.
            setAmount(new BigDecimal(amount));
        }
    }

    /**
     * Text that fails the pattern leaves the amount at zero, and so does a null argument, because
     * its exception is caught.
     */
    public Money(String amount){
        try {
            amount = amount.trim();
            if(isCurrencyString(amount)) {
                // Example: 'R$ 1.234,56' loses its prefix and parses as 1234.56. By contrast
                // '1234,56' fails the pattern, because a digit group without a dot may hold at
                // most three digits.
                this.amount = new BigDecimal(numberFormatter.parse(amount.replace("R$ ", "")).doubleValue());
                this.amount = this.amount.setScale(2, RoundingMode.HALF_UP);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setAmount(BigDecimal amount) {
        this.amount = amount.setScale(2,RoundingMode.HALF_UP);
    }

    public Boolean isCurrencyString(String inputData){
        // Must match the whole string: an optional 'R$ ' prefix, dot-separated digit groups, then
        // a comma and any number of decimals. A value with no comma never matches.
        String REGEXVAL = "(R\\$\\s)?(\\d{1,3}\\.)?(\\d{3}\\.)*?\\d{1,3},\\d*";
        Pattern PATTERN = Pattern.compile(REGEXVAL);
        Matcher m = PATTERN.matcher(inputData);
        return m.matches();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String prettyPrint(){
        return currencyFormatter.format(this.amount.doubleValue()).replace("R$","R$ ");
    }

    public String prettyPrintNegative(){
        return "- "+currencyFormatter.format(this.amount.doubleValue()).replace("R$","R$ ");
    }

    public String prettyPrintPositive(){
        return "+ "+currencyFormatter.format(this.amount.doubleValue()).replace("R$","R$ ");
    }

    /**
     * Zero and negative amounts both count as having no value.
     */
    public Boolean hasValue(){
        return this.amount.doubleValue() > 0;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((amount == null) ? 0 : amount.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Money other = (Money) obj;
        if (amount == null) {
            if (other.amount != null)
                return false;
        } else if (!amount.equals(other.amount))
            return false;
        return true;
    }

    public Money subtract(Money currentPrice){
        // A null, zero or negative operand returns this same instance unchanged.
        if (currentPrice != null && currentPrice.hasValue()) {
            BigDecimal subtractValue = this.amount.subtract(currentPrice.amount);
            Money subtadrct = new Money();
            subtadrct.setAmount(subtractValue);
            return subtadrct;
        }
        return this;
    }

    public Money add(Money others){
        if(others != null && others.hasValue()){
            BigDecimal add = this.amount.add(others.amount);
            Money final1 = new Money();
            final1.setAmount(add);
            return final1;
        }
        return this;
    }

    public Money multiply(Integer multiply) {
        BigDecimal multiplyValue = this.amount.multiply(new BigDecimal(multiply));
        Money multiMoney = new Money();
        multiMoney.setAmount(multiplyValue);
        return multiMoney;
    }

    public static String formatDecimal(float decimal) {
        return currencyFormatter.format(decimal);
    }

    public static String formatDecimal(String decimal) {
        if (StringUtils.isBlank(decimal)) return "R$ 0,00";
        // Float.parseFloat expects a dot as the decimal separator, so '10.5' works while '10,5'
        // throws NumberFormatException.
        return formatDecimal(Float.parseFloat(decimal));
    }

    public boolean greaterThan(Money otherPrice){
        return this.getAmount().compareTo(otherPrice.getAmount())==1;
    }

    public boolean lessThan(Money otherPrice){
        return this.getAmount().compareTo(otherPrice.getAmount())==-1;
    }

    public boolean equals(Money otherPrice){
        return this.getAmount().compareTo(otherPrice.getAmount())==0;
    }

    /**
     * The percentage is a fraction: 0.1 on 200.00 gives 20.00.
     */
    public Money getPercentage(double percentage){
        BigDecimal bigPercentage = new BigDecimal(percentage);
        BigDecimal amount = this.getAmount();
        amount = amount.multiply(bigPercentage);

        Money frete= new Money();
        frete.setAmount(amount);
        return frete;
    }

    /**
     * Keeps what remains after removing the fraction: 0.1 on 200.00 gives 200.00 × 0.9 = 180.00.
     */
    public Money getPercentageDiffAmount(double percentage){
        Money money = new Money();
        BigDecimal multipliedBy = new BigDecimal(1-percentage);
        BigDecimal amount = this.getAmount().multiply(multipliedBy);
        money.setAmount(amount);
        return money;
    }

    @Override
    public int compareTo(Money o) {
        return getAmount().compareTo(o.getAmount());
    }
}
