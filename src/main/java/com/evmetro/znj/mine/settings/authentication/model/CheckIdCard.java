/*
 * Checks an ID number in three steps and stops at the first failure. The shape must be 17 digits
 * then a digit or uppercase X. Characters 6 to 13 must form a real date that is not in the future.
 * Finally the weighted sum of the first 17 digits must select the last character.
 */
package com.evmetro.znj.mine.settings.authentication.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A mainland ID number: 17 digits with a real birth date, then the ISO 7064 check character. */
public class CheckIdCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * The sum modulo 11 indexes this string: a remainder of 0 gives '1', 2 gives 'X', and 10 gives
     * '2'.
     */
    private static final String CHECK_CODES = "10X98765432";

    private final String mNumber;

    public CheckIdCard(String number) {
        mNumber = number;
    }

    public boolean validate() {
        // A lowercase x is rejected, as is a null or a length other than 18.
        if (mNumber == null || !mNumber.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as a 30 February instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(mNumber.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (mNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == mNumber.charAt(17);
    }
}
