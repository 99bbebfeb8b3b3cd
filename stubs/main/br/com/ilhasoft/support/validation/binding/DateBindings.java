// Stand-in for br.com.ilhasoft.support.validation.binding.DateBindings (ilhasoft data-binding-validator): the date rule.
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import app.validation.date.ShortDateValidator;
import br.com.ilhasoft.support.validation.Validator;

public class DateBindings {

    public static void bindingDate(TextView view, String pattern, String errorMessage, boolean autoDismiss) {
        ShortDateValidator dates = new ShortDateValidator();
        Validator.setRule(view, "date", text -> dates.validate(text, pattern), errorMessage, "Invalid date", autoDismiss);
    }
}
