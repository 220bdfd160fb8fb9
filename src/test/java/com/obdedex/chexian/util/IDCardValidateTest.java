/*
 * Checks IDCardValidate.validate_effective on 18- and 15-character numbers. The 18-character check
 * character must agree with the rest, and a number whose check character is correct can still fail
 * on its other digits.
 */
package com.obdedex.chexian.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardValidateTest {

    @Test
    public void checkCharacterMustMatchTheWeightedSum() {
        // DataUtil's stand-in number for a missing or invalid one.
        assertTrue(IDCardValidate.validate_effective("110101199001010015"));
        // X is accepted in either case as the check character. Replacing it with 0, changing the
        // last digit of the first number, or dropping to 17 characters is refused.
        assertTrue(IDCardValidate.validate_effective("11010119900101004X"));
        assertTrue(IDCardValidate.validate_effective("11010119900101004x"));
        assertFalse(IDCardValidate.validate_effective("110101199001010016"));
        assertFalse(IDCardValidate.validate_effective("110101199001010040"));
        assertFalse(IDCardValidate.validate_effective("11010119900101001"));
    }

    @Test
    public void birthDateAndProvinceMustBeReal() {
        // Each has a correct check character.
        assertFalse(IDCardValidate.validate_effective("110101199002300014"));
        assertFalse(IDCardValidate.validate_effective("110101209912310015"));
        assertFalse(IDCardValidate.validate_effective("990101199001010019"));
        // The 15-character form has no check character and is accepted; the next one differs only
        // in its middle digits and is refused.
        assertTrue(IDCardValidate.validate_effective("110101900101001"));
        assertFalse(IDCardValidate.validate_effective("110101900230001"));
    }
}
