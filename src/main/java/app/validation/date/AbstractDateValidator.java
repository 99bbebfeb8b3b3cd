/*
 * Validates date and time text by parsing it with a non-lenient DateFormat built either from an
 * explicit pattern or from the date and time styles given at construction. isValid calls
 * parseValue, which trims the input and builds the formatter through createFormatWithPattern,
 * falling back to createDefaultFormat on a null or empty pattern. It then sets a time zone if one
 * is given and hands off to parseAndCheck in the superclass. A null parse result means invalid.
 */
package app.validation.date;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class AbstractDateValidator extends AbstractFormatValidator {

    /**
     * DateFormat style constants; a negative value drops that part, and with both negative a SHORT
     * date format is used.
     */
    private final int dateStyle;
    private final int timeStyle;

    public AbstractDateValidator(final boolean strict, final int dateStyle, final int timeStyle) {
        super(strict);
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }

    @Override
    public boolean isValid(final String value, final String pattern, final Locale locale) {
        final Object parsedValue = parseValue(value, pattern, locale, null);
        return (parsedValue != null);
    }

    protected Format createFormatWithPattern(final String pattern, final Locale locale) {
        final DateFormat format;
        if ((pattern != null && pattern.length() > 0)) {
            if (locale == null) {
                format = new SimpleDateFormat(pattern);
            } else {
                final DateFormatSymbols symbols = new DateFormatSymbols(locale);
                // Locale-specific symbols let month and weekday names in the pattern match that
                // locale's spelling.
                format = new SimpleDateFormat(pattern, symbols);
            }
        } else {
            format = (DateFormat) createDefaultFormat(locale);
        }
        // Non-lenient parsing rejects out-of-range fields such as a 31 February instead of rolling
        // them into the next month.
        format.setLenient(false);
        return format;
    }

    protected Format createDefaultFormat(final Locale locale) {
        final DateFormat format;
        int dateStyleToUse = this.dateStyle;
        int timeStyleToUse = this.timeStyle;
        // ShortDateValidator passes -1 as time style, so with dateStyle SHORT this falls to the
        // last branch and yields getDateInstance(SHORT).
        if (dateStyleToUse >= 0 && timeStyleToUse >= 0) {
            if (locale == null) {
                format = DateFormat.getDateTimeInstance(dateStyleToUse, timeStyleToUse);
            } else {
                format = DateFormat.getDateTimeInstance(dateStyleToUse, timeStyleToUse, locale);
            }
        } else if (timeStyleToUse >= 0) {
            if (locale == null) {
                format = DateFormat.getTimeInstance(timeStyleToUse);
            } else {
                format = DateFormat.getTimeInstance(timeStyleToUse, locale);
            }
        } else {
            if (dateStyleToUse < 0) {
                // With both styles negative the format is a short date only.
                dateStyleToUse = DateFormat.SHORT;
            }
            if (locale == null) {
                format = DateFormat.getDateInstance(dateStyleToUse);
            } else {
                format = DateFormat.getDateInstance(dateStyleToUse, locale);
            }
        }
        format.setLenient(false);
        return format;
    }

    protected Object parseValue(final String value, final String pattern, final Locale locale,
                                final TimeZone timeZone) {
        if (value == null) {
            return null;
        }
        final String trimmedValue = value.trim();

        if (trimmedValue.length() == 0) {
            return null;
        }

        final DateFormat formatter = (DateFormat) createFormatWithPattern(pattern, locale);

        // Without a time zone the formatter keeps its default one.
        if (timeZone != null) {
            formatter.setTimeZone(timeZone);
        }

        return parseAndCheck(trimmedValue, formatter);
    }
}
