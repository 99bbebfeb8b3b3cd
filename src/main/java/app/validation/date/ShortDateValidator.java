/*
 * Date validator that by default is strict, uses the SHORT date style with no time part, and
 * returns parsed values unchanged.
 */
package app.validation.date;

import java.text.DateFormat;
import java.text.Format;

public class ShortDateValidator extends AbstractDateValidator {

    public ShortDateValidator() {
        this(true, DateFormat.SHORT);
    }

    public ShortDateValidator(final boolean strict, final int dateStyle) {
        super(strict, dateStyle, -1);
    }

    @Override
    protected Object processParsed(final Object parsedValue, final Format formatter) {
        return parsedValue;
    }
}
