/*
 * Checks IdcardUtils.validateCard against fixed numbers. An 18-digit number passes only with its
 * own last character, and a lowercase x is accepted. Impossible dates, an unknown leading region,
 * 17 digits and null all fail, while 15 digits pass.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormenix.puspeople.util.IdcardUtils;

import org.junit.Test;

/** The resident ID rules that the certification, declaration, report and residence forms check. */
public class IdcardRulesTest {

    @Test
    public void eighteenDigitNumbersNeedTheirCheckCharacter() {
        assertTrue(IdcardUtils.validateCard("371002199003071233"));
        assertTrue(IdcardUtils.validateCard("11010519491231002x"));
        assertFalse(IdcardUtils.validateCard("371002199003071234"));
    }

    @Test
    public void birthDateProvinceAndLengthMustBeReal() {
        // 2000 is a leap year, so 0229 is valid here; the next case fails because 1990 has no
        // 0230.
        assertTrue(IdcardUtils.validateCard("371002200002290018"));
        assertFalse(IdcardUtils.validateCard("371002199002300014"));
        assertFalse(IdcardUtils.validateCard("991002199003071239"));
        assertTrue(IdcardUtils.validateCard("371002900307123"));
        assertFalse(IdcardUtils.validateCard("37100219900307123"));
        assertFalse(IdcardUtils.validateCard(null));
    }
}
