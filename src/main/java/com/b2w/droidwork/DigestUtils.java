/*
 * Turns a non-blank string into the lowercase hex SHA-256 of its UTF-8 bytes, and returns null for
 * blank input or any failure.
 */
package com.b2w.droidwork;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.apache.commons.lang3.StringUtils;

public class DigestUtils {
    public static String generateSHA256(String value) {
        if(StringUtils.isBlank(value)){
            return null;
        }

        //Generate SHA-256 hex string
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes("UTF-8"));
            // Signum 1 keeps the number positive, and %064x pads leading zeros back to 64 hex
            // digits.
            return String.format("%064x", new BigInteger(1, hash));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
