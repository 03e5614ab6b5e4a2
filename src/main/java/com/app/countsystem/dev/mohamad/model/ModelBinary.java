package com.app.countsystem.dev.mohamad.model;

/**
 * One row of the table: the same number written in decimal, binary, octal and hexa.
 */
public class ModelBinary {
    private String decimal;
    private String binary;
    private String octal;
    private String hexa;

    public ModelBinary(String decimal, String binary, String octal, String hexa) {
        this.decimal = decimal;
        this.binary = binary;
        this.octal = octal;
        this.hexa = hexa;
    }

    public String getDecimal() {
        return decimal;
    }

    public String getBinary() {
        return binary;
    }

    public String getOctal() {
        return octal;
    }

    public String getHexa() {
        return hexa;
    }
}
