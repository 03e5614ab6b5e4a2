/*
 * Pins each ConvertManger conversion to sample values, including its edge cases. Zero gives an
 * empty string, octal input rejects the digit 8, and converHexaToDecimal leaves lowercase letters
 * out of the count.
 */
package com.app.countsystem.dev.mohamad.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConvertMangerTest {
    /**
     * getInstance is given a null context; the conversions checked here work without one.
     */
    private final ConvertManger convert = ConvertManger.getInstance(null);

    @Test
    public void fromBinary() {
        // "101" is 4 + 0 + 1 = 5.
        assertEquals(5, convert.converBinaryToDecimal("101"));
        // Binary digits are handed over as a decimal int.
        assertEquals("15", convert.converBinaryToOctal(1101));
        assertEquals("ff", convert.converBinaryToHexa("11111111"));
        assertEquals("", convert.converBinaryToHexa(""));
    }

    @Test
    public void fromOctal() {
        // The expected value keeps three bits per octal digit, "001" for 1 and "111" for 7,
        // leading zeros included.
        assertEquals("001111", convert.converOctalToBinary("17"));
        // Octal 17 is 1 × 8 + 7 = 15.
        assertEquals("15", convert.converOctalToDecimal(17));
        assertEquals("0", convert.converOctalToDecimal(0));
        assertEquals("f", convert.converOctalToHexa("17"));
    }

    @Test(expected = NumberFormatException.class)
    public void octalToHexaRefusesADigitOutsideOctal() {
        convert.converOctalToHexa("18");
    }

    @Test
    public void fromDecimal() {
        assertEquals("110", convert.converDecimalToBinary(6));
        assertEquals("100", convert.converDecimalToOctal(64));
        assertEquals("FF", convert.converDecimalToHexa(255));
    }

    @Test
    public void zeroGivesAnEmptyResult() {
        assertEquals("", convert.converBinaryToOctal(0));
        assertEquals("", convert.converDecimalToBinary(0));
        assertEquals("", convert.converDecimalToOctal(0));
        assertEquals("", convert.converDecimalToHexa(0));
        assertEquals("", convert.converHexaToBinary("0"));
    }

    @Test
    public void fromHexa() {
        assertEquals("31", convert.converHexaToDecimal("1F"));
        assertEquals("1010", convert.converHexaToBinary("A"));
        assertEquals("37", convert.converHexaToOctal("1F"));
    }

    @Test
    public void hexaToDecimalCountsOnlyUppercaseLetters() {
        // Only the 1 counts in "1f", while hex2decimal reads lowercase, taking "a1" as 10 × 16 + 1
        // = 161.
        assertEquals("1", convert.converHexaToDecimal("1f"));
        assertEquals(161, ConvertManger.hex2decimal("a1"));
    }
}
