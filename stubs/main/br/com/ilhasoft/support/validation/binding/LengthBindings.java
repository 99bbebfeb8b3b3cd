// Stand-in for br.com.ilhasoft.support.validation.binding.LengthBindings (ilhasoft data-binding-validator): empty and length rules.
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import br.com.ilhasoft.support.validation.Validator;

public class LengthBindings {

    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        Validator.setRule(view, "empty", empty ? text -> !text.trim().isEmpty() : null, errorMessage,
                "This field is required", autoDismiss);
    }

    public static void bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        Validator.setRule(view, "minLength", text -> text.length() >= minLength, errorMessage,
                "Enter at least " + minLength + " characters", autoDismiss);
    }

    public static void bindingMaxLength(TextView view, int maxLength, String errorMessage, boolean autoDismiss) {
        Validator.setRule(view, "maxLength", text -> text.length() <= maxLength, errorMessage,
                "Enter at most " + maxLength + " characters", autoDismiss);
    }
}
