package com.app.countsystem.dev.mohamad.view;

import android.content.Context;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Class: ConvertManger
 * i used this class to convert number to other number system like from binary to :decimal,octal ,hexa and convert octal to
 * :decimal,binary and hexa and convert hexa to :decimal,octal and binary and convert  decimal to :binary,octal and hexa
 * and fraction decimal to binary
 */
public class ConvertManger {

    /**
     * One shared instance; only the context from the first getInstance call is kept, later ones
     * are ignored.
     */
    private static ConvertManger mInstance;
    private Context mCtx;

    private ConvertManger(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so two threads calling it first cannot each create an instance.
     */
    public static synchronized ConvertManger getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ConvertManger(context);
        }
        return mInstance;
    }


    /////////////////// function to convert value from binary to other number system  start \\\\\\\\\\\\\\\\\\\\\\\

    /**
     * Function convert binary number to decimal,value
     */
    public int converBinaryToDecimal(String value) {

        int decimal = 0;
        // The leftmost char has weight 2^(length-1), so "101" gives 4 + 0 + 1 = 5.
        int pow = value.length() - 1;
        for (char digit : value.toCharArray()) {
            // Any char other than '1' counts as 0 but still uses up its position.
            if (digit == '1') {
                decimal = (int) (decimal + (Math.pow(2, pow)));

            }

            pow--;
        }

        return decimal;
    }

    /**
     * @param binary
     * Function convert binary number (given as decimal digits) to octal
     */
    public String converBinaryToOctal(int binary) {

        // Takes the binary digits written as a decimal int: 1101 is first read as bits to 13, then
        // written in base 8 as "15".
        int decimalNumber = 0, i = 1, j;
        while (binary > 0) {
            decimalNumber += (binary % 10) * i;
            binary /= 10;
            i *= 2;
        }

        int[] octal = new int[100];
        i = 1;
        while (decimalNumber > 0) {
            // Octal digits are stored from index 1, so the reading loop stops at j > 0. An input
            // of 0 gives "".
            octal[i++] = decimalNumber % 8;
            decimalNumber = decimalNumber / 8;
        }
        String octalString = "";
        for (j = i - 1; j > 0; j--) {

            octalString = octalString + octal[j];
        }

        return octalString;

    }

    /**
     * @param binary
     * Function convert binary to hexa ,convert binary to decimal and devid value to 16
     *  taking every remainder as a hexa digit
     */
    public String converBinaryToHexa(String binary) {

        int r, decimal = 0;
        String hexa = "";
        // Lowercase digits here, unlike converDecimalToHexa, which gives uppercase.
        char hexadec[] = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        // Null or empty input returns "" without converting. "11111111" becomes 255 and then "ff".
        if (binary != null && !binary.isEmpty()) {
            decimal = converBinaryToDecimal(binary);
            while (decimal > 0) {
                r = decimal % 16;
                hexa = (hexadec[r] + hexa);
                decimal = decimal / 16;
            }
            System.out.println("The hexa decimal number is: " + hexa);
        }
        return hexa;

    }

    /////////////////// function to convert value from binary to other number system  end \\\\\\\\\\\\\\\\\\\\\\\


    /////////////////// function to convert value from octal to other number system   start \\\\\\\\\\\\\\\\\\\\\\\

    /**
     * @param value
     * Function convert octal to binary , get every number and convert it to 3 digit binary
     * from (0 to 7)  [ 0 to 000 ]   // [ 1 to 001 ]  // [ 2 to 010 ]  // [ 3 to 011 ]
     */
    public String converOctalToBinary(String value) {
        String binary = "";

        // Each octal digit maps to exactly three bits, and leading zeros are kept: "17" gives
        // "001111". Other chars are printed and skipped.
        for (int i = 0; i < value.length(); i++)
            switch (value.charAt(i)) {
                case '0':
                    binary += "000";
                    break;
                case '1':
                    binary += "001";
                    break;
                case '2':
                    binary += "010";
                    break;
                case '3':
                    binary += "011";
                    break;
                case '4':
                    binary += "100";
                    break;
                case '5':
                    binary += "101";
                    break;
                case '6':
                    binary += "110";
                    break;
                case '7':
                    binary += "111";
                    break;
                default:
                    System.out.println(" \n Invalid Octal Digit " + value.charAt(i));
                    break;
            }


        return binary;

    }

    /**
     * @param value
     * Convert octal to decimal value
     * take every digit (value mod 10) starting from the lowest and
     * multiply it by the matching power of 8
     */
    public String converOctalToDecimal(int value) {


        int decimal = 0, base = 1, rem;

        // 17 gives 7 * 1 + 1 * 8 = 15. An input of 0 gives "0".
        while (value > 0) {
            rem = value % 10;
            value /= 10;
            decimal += rem * base;
            base *= 8;
        }
        return String.valueOf(decimal);

    }

    /**
     * @param value
     * Function convert octal to hexa : parse value as base 8
     * and convert it to a hexa string
     */
    public String converOctalToHexa(String value) {

        // Throws NumberFormatException on an empty string or a char outside 0-7. The result is
        // lowercase: "17" gives "f".
        return Integer.toHexString(Integer.parseInt(value, 8));
    }

    /////////////////// function to convert value from octal to other number system   end \\\\\\\\\\\\\\\\\\\\\\\

    /////////////////// function to convert value from decimal to other number system   start \\\\\\\\\\\\\\\\\\\\\\\

    /**
     * @param value
     * multiply value by (2 ** 10) and write the integer part in base 2,
     *  pad it with 0 to at least 11 digits and put the point before the last 10 digits
     */
    public String decimalFractiontoBinary(double value) {
        // Built from the exact binary value of the double. Bits past the 10th fractional place are
        // dropped by toBigInteger.
        BigDecimal x = new BigDecimal(value);
        BigInteger
                b = x.multiply(new BigDecimal(2).pow(10)).toBigInteger();


        StringBuilder s = new StringBuilder(b.toString(2));
        // Padding to 11 digits keeps at least one digit before the point: 0.75 gives 768 =
        // "1100000000", padded to "01100000000", then "0.1100000000".
        while (s.length() < 11)
            s.insert(0, "0");
        s.insert(s.length() - 10, ".");

        return s.toString();
    }

    /**
     * @param decimal
     *  devid value by 2 storing every remainder, then read the remainders in reverse
     */
    public String converDecimalToBinary(int decimal) {
        int bits[] = new int[1000];
        int i = 0;

        // 6 leaves remainders 0, 1, 1, read back as "110". An input of 0 skips the loop and
        // returns "".
        while (decimal > 0) {
            bits[i] = decimal % 2;
            decimal = decimal / 2;
            i++;
        }
        i--;
        String binaryString = "";
        while (i >= 0) {
            binaryString = binaryString + bits[i];
            i--;
        }
        return binaryString;

    }

    /**
     * @param value
     *  devid value by 8 storing every remainder, then read the remainders in reverse
     */
    public String converDecimalToOctal(int value) {

        int octal[] = new int[1000];
        int i = 0;
        String octalString = "";
        // 64 gives "100". An input of 0 returns "".
        while (value != 0) {
            octal[i] = value % 8;
            value = value / 8;
            i++;
        }


        i--;
        while (i >= 0) {
            octalString = octalString + octal[i];

            i--;
        }

        return octalString;
    }

    /**
     * @param num
     * devid value by 16 and get mode; if mode < 10 the digit char is mode+48,
     *  otherwise it is mode+55 (A-F), then read the digits in reverse
     */
    public String converDecimalToHexa(int num) {

        int mod;
        char hex_dig[] = new char[100];
        int cnt = 0;

        while (num != 0) {
            mod = num % 16;

            // 48 is '0' and 55 + 10 is 'A', so digits come out in uppercase: 255 gives "FF". An
            // input of 0 returns "".
            if (mod < 10)
                hex_dig[cnt] = (char) (mod + 48);

            else
                hex_dig[cnt] = (char) (mod + 55);
            num = num / 16;
            cnt++;

        }

        cnt--;

        String hexaString = "";
        while (cnt >= 0) {

            hexaString = hexaString + hex_dig[cnt];


            cnt--;


        }

        return hexaString;
    }
    /////////////////// function to convert value from decimal to other number system   end \\\\\\\\\\\\\\\\\\\\\\\


    /////////////////// function to convert value from hexa to other number system   start \\\\\\\\\\\\\\\\\\\\\\\

    /**
     * @param num
     * walk the digits from the last one; a char in [ 0-9 ] is worth char-48,
     *  a char in [ A-F ] is worth char-55, other chars are skipped
     */
    public String converHexaToDecimal(String num) {
        int i;

        int dec = 0, base = 1, len = num.length();
        // Only '0'-'9' and uppercase 'A'-'F' are counted. Lowercase letters are skipped without
        // moving to the next power. "1F" gives 15 + 1 * 16 = 31.
        for (i = len - 1; i >= 0; i--) {
            if (num.charAt(i) >= '0' && num.charAt(i) <= '9') {
                dec += (num.charAt(i) - 48) * base;
                base = base * 16;
            } else if (num.charAt(i) >= 'A' && num.charAt(i) <= 'F') {
                dec += (num.charAt(i) - 55) * base;
                base = base * 16;
            }
        }
        return String.valueOf(dec);

    }


    public static int hex2decimal(String s) {
        String digits = "0123456789ABCDEF";

        // Uppercasing first lets lowercase input work: "a1" gives 10 * 16 + 1 = 161.
        s = s.toUpperCase();

        int val = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            int d = digits.indexOf(c);

            val = 16 * val + d;
        }

        return val;
    }

    /**
     * @param hex
     * @return as binary
     * Create key and allocate int array a
     * call hex2decimal function
     * this function takes every char's index in 0-9 and A-F and computes (returnVal * 16) + index
     * <p>
     * while value not been 0 store remander of value / 2 and read them in reverse
     */
    public String converHexaToBinary(String hex) {
        int[] bits = new int[100];
        int i = 1;
        // "A" gives 10 and then "1010". An input of "0" returns "".
        int decimal = hex2decimal(hex);

        while (decimal != 0) {
            bits[i++] = decimal % 2;
            decimal = decimal / 2;
        }
        System.out.print("Equivalent Binary Number is :\n");
        String binaryString = "";

        for (int j = i - 1; j > 0; j--) {

            binaryString = binaryString + bits[j];
        }
        return binaryString;

    }

    public String converHexaToOctal(String hex) {
        int[] octal = new int[100];
        int i = 1;
        // "1F" gives 31 and then "37". Digits are stored from index 1, like the other base loops.
        int decimal = hex2decimal(hex);

        while (decimal != 0) {
            octal[i++] = decimal % 8;
            decimal = decimal / 8;
        }
        String octalString = "";

        for (int j = i - 1; j > 0; j--)
            octalString = octalString + octal[j];
        return octalString;
    }
    /////////////////// function to convert value from hexa to other number system   end \\\\\\\\\\\\\\\\\\\\\\\

}
