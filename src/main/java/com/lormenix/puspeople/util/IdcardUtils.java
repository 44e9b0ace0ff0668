/*
 * validateCard picks validate18 or validate15 by length and rejects any other length and null.
 * Both check the digits and the province prefix before reading the birth date, so isRealDate's
 * parseInt calls only ever get digits. validate18 then adds a weighted sum for the check
 * character.
 */
package com.lormenix.puspeople.util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Chinese resident ID number check (GB 11643). 18 chars: 17 digits and a check char (digit or X)
 * by ISO 7064 MOD 11-2; 15 chars: all digits, birth date 19yyMMdd. Both need a valid province
 * code and a real birth date.
 */
public class IdcardUtils {
    /**
     * One weight per body digit, in order, for the check sum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11 to give the expected last character.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    // 省级行政区划代码
    private static final Set<String> PROVINCES = new HashSet<String>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91"));

    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 18) {
            return validate18(idCard);
        } else if (idCard.length() == 15) {
            return validate15(idCard);
        }
        return false;
    }

    private static boolean validate18(String card) {
        String body = card.substring(0, 17);
        // Only the first 17 characters must be digits; the last may be X and is checked at the
        // end.
        if (!isDigits(body) || !PROVINCES.contains(card.substring(0, 2))) {
            return false;
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        if (!isRealDate(card.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // A body digit 3 at position 0 adds 3 * 7 = 21.
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // Upper-casing accepts a lowercase x as X.
        char check = Character.toUpperCase(card.charAt(17));
        // A sum of 100 gives 100 % 11 = 1, so the last character must be '0'.
        return check == CHECK_CODES[sum % 11];
    }

    private static boolean validate15(String card) {
        // All 15 characters must be digits, since this form has no check character.
        if (!isDigits(card) || !PROVINCES.contains(card.substring(0, 2))) {
            return false;
        }
        // 15 位号码的出生日期为 yyMMdd，年份都在 19xx
        return isRealDate("19" + card.substring(6, 12));
    }

    // yyyyMMdd：真实存在、不晚于今天、年份不早于 1900
    private static boolean isRealDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        // Rejecting month 0 or 13 here also keeps monthDays[month - 1] inside the array.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] monthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian rule: divisible by 4 and not by 100, or divisible by 400; so 2000 is leap and
        // 1900 is not.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int maxDay = (month == 2 && leap) ? 29 : monthDays[month - 1];
        if (day > maxDay) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Packs a date as one yyyymmdd number, so a plain comparison orders by year, then month,
        // then day.
        int today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100
                + now.get(Calendar.DAY_OF_MONTH);
        // A birth date of today passes; any later date fails.
        return year * 10000 + month * 100 + day <= today;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
