/*
 * Base for validators that parse text with a java.text.Format and report failure as a null result.
 * Subclasses supply isValid and processParsed, parseAndCheck does the shared position-based parse,
 * and validate passes a null locale.
 */
package app.validation.date;

import java.io.Serializable;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

public abstract class AbstractFormatValidator implements Serializable {

    private final boolean strict;

    public AbstractFormatValidator(final boolean strict) {
        this.strict = strict;
    }

    public boolean isStrict() {
        return strict;
    }

    public abstract boolean isValid(final String value, final String pattern, final Locale locale);

    public boolean validate(final String value, final String pattern) {
        return isValid(value, pattern, null);
    }

    protected abstract Object processParsed(final Object parsedValue, final Format formatter);

    protected Object parseAndCheck(final String value, final Format formatter) {
        final ParsePosition pos = new ParsePosition(0);

        final Object parsedValue = formatter.parseObject(value, pos);

        // An error index of -1 means the parse succeeded; any other value marks where it failed.
        if (pos.getErrorIndex() > -1) {
            return null;
        }

        // In strict mode leftover text fails: for "1/2/03x" parsing stops before "x", so the index
        // is below the length.
        if (isStrict() && pos.getIndex() < value.length()) {
            return null;
        }

        if (parsedValue != null) {
            processParsed(parsedValue, formatter);
        }
        return parsedValue;
    }
}
