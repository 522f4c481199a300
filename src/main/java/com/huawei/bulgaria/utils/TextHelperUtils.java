package com.huawei.bulgaria.utils;

import java.math.BigDecimal;
import java.util.Locale;

public final class TextHelperUtils {

    private static final int STOTINKI_IN_LEV = 100;

    private TextHelperUtils() {
    }

    /**
     * The server gives prices in stotinki; this shows them in leva with two decimals, e.g. "1299"
     * gives "12.99".
     */
    public static String formatToLevDoublePrecision(String price) {
        BigDecimal leva = new BigDecimal(price.trim()).divide(BigDecimal.valueOf(STOTINKI_IN_LEV));
        return String.format(Locale.US, "%.2f", leva);
    }
}
