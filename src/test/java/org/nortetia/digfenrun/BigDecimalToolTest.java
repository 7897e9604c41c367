/*
 * Checks that BigDecimalTool's string-based arithmetic and comparisons give exact decimal results
 * where binary floating point would round, and that bad input compares as false.
 */
package org.nortetia.digfenrun;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.nortetia.digfenrun.BigDecimalTool.*;

public class BigDecimalToolTest {
    @Test
    public void arithmeticIsExact() {
        assertEquals("0.3", add("0.1", "0.2").toPlainString());
        assertEquals("9.99", subtract("10", "0.01").toPlainString());
        assertEquals("5.00", multiply("0.05", "100").toPlainString());
        assertEquals("2.5", divide("10", "4").toPlainString());
        // A quotient that never terminates is cut to 34 digits, so division by 3 returns a value
        // instead of failing.
        assertEquals("0.3333333333333333333333333333333333", divide("1", "3").toPlainString());
    }

    @Test
    public void comparesAmountsExactly() {
        // BigNum holds for greater-or-equal and ignores scale (10 equals 10.00); BigNum1 holds
        // only for strictly greater.
        assertTrue(BigNum("10", "10.00") && BigNum("10.5", "10"));
        // Null, empty or non-numeric input gives false rather than an exception.
        assertFalse(BigNum("9.99", "10") || BigNum(null, "1") || BigNum("abc", "1"));
        assertTrue(BigNum1("10.01", "10"));
        assertFalse(BigNum1("10", "10.00") || BigNum1("9", "10") || BigNum1("", "1"));
        assertFalse(BigNum("9.99999999", "10"));
        // 16777217 and 16777216 are the same float, so these lines show the comparison does not go
        // through float.
        assertTrue(BigNum1("10.00000001", "10") && BigNum1("16777217", "16777216"));
    }
}
