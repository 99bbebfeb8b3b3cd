// Stand-in for br.com.ilhasoft.support.validation.Validator (ilhasoft data-binding-validator): checks the rules the binding adapters put on a form's fields.
package br.com.ilhasoft.support.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Validator {
    /** The rules of each field; the field's own text-watcher list holds them. */
    private static final Map<TextView, WeakReference<Field>> fields = new WeakHashMap<>();

    private final ViewDataBinding binding;
    /** Off: a field checked by validate() is re-checked as it is typed in. On: only validate() checks. */
    private boolean formValidationMode;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    public void enableFormValidationMode() {
        formValidationMode = true;
    }

    /** Shows the first failed rule of each field as its error, clears the others; false when any failed. */
    public boolean validate() {
        binding.executePendingBindings();
        return validate(binding.getRoot());
    }

    private boolean validate(View view) {
        boolean valid = true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        WeakReference<Field> ref = view instanceof TextView ? fields.get(view) : null;
        Field field = ref == null ? null : ref.get();
        if (field != null) {
            field.live = !formValidationMode;
            valid &= field.check();
        }
        return valid;
    }

    /** A check on a field's text. */
    public interface Rule {
        boolean passes(String text);
    }

    /** Sets (or, with a null rule, removes) the rule called name on view; an empty message gives fallback. */
    public static void setRule(TextView view, String name, Rule rule, String message, String fallback, boolean autoDismiss) {
        WeakReference<Field> ref = fields.get(view);
        Field field = ref == null ? null : ref.get();
        if (field == null) {
            field = new Field(view);
            fields.put(view, new WeakReference<>(field));
            view.addTextChangedListener(field);
        }
        field.autoDismiss = autoDismiss;
        if (rule == null) {
            field.rules.remove(name);
            field.messages.remove(name);
        } else {
            field.rules.put(name, rule);
            field.messages.put(name, message == null || message.isEmpty() ? fallback : message);
        }
    }

    private static class Field implements TextWatcher {
        final TextView view;
        final Map<String, Rule> rules = new LinkedHashMap<>();
        final Map<String, String> messages = new LinkedHashMap<>();
        boolean autoDismiss;
        boolean live;

        Field(TextView view) {
            this.view = view;
        }

        boolean check() {
            String text = view.getText().toString();
            for (Map.Entry<String, Rule> rule : rules.entrySet()) {
                if (!rule.getValue().passes(text)) {
                    showError(messages.get(rule.getKey()));
                    return false;
                }
            }
            showError(null);
            return true;
        }

        /** On the TextInputLayout around the field if there is one, else on the field. */
        void showError(String message) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof TextInputLayout) {
                    ((TextInputLayout) parent).setError(message);
                    return;
                }
            }
            view.setError(message);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (live) {
                check();
            } else if (autoDismiss) {
                showError(null);
            }
        }
    }
}
