/*
 * Speed steps for fast seeking, each storing an internal factor 1.5 times its label, plus a cycle
 * that advances to the next step.
 */
package com.huawei.bulgaria.multimedia;

public enum RewindSpeed {
    X2(3),
    X4(6),
    X8(12),
    X16(24),
    X32(48),
    X64(96)
    ;
    private int factor;

    RewindSpeed(int factor) {
        this.factor = factor;
    }

    public int getFactor() {
        return factor;
    }

    /**
     * Converts the factor back to the label: X8 has 12, and 12 - 12/3 = 8. Integer division is
     * exact here because every factor is a multiple of 3.
     */
    public int getFactorText(){
        return factor - factor/3;
    }

    /**
     * Steps up one speed and wraps from X64 back to X2; a null argument throws inside the switch.
     */
    public static RewindSpeed getNextSpeed(RewindSpeed rewindSpeed){
        switch (rewindSpeed){
            case X2:
                return X4;
            case X4:
                return X8;
            case X8:
                return X16;
            case X16:
                return X32;
            case X32:
                return X64;
            case X64:
                return X2;
        }
        return null;
    }
}
