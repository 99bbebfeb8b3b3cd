package eu.selvinia.client.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Utility class like features to format Currencies into readable values.
 */
public class CurrencyFormatter {

    /**
     * Formats the given value into a readable form.
     * @param value The value to format.
     * @return The formatted value
     */
    public static String formatCurrency(double value) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        final DecimalFormat decimalFormat = (DecimalFormat) format;

        // Remove currency symbol
        final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");

        // Apply the updated symbols
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return format.format(value);
    }

    /**
     * Formats the given value into a readable form.
     * @param value The value to format.
     * @return The formatted value
     */
    public static String formatCurrency(BigDecimal value) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        final DecimalFormat decimalFormat = (DecimalFormat) format;

        // Remove currency symbol
        final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");

        // Apply the updated symbols
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return format.format(value);
    }
}

// END OF FILE
