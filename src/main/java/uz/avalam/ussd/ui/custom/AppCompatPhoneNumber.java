/*
 * Phone-number field that keeps its text in the mask "XX XXX-XX-XX": two digits, a space, three
 * digits, a dash, two digits, a dash and two digits, which is 12 characters holding 9 digits. An
 * input filter either lets one appended digit through, adding its separator, or rebuilds the whole
 * text from its digits and places the cursor itself. A text watcher enables the attached button
 * only when all 12 characters are present. getPhoneNumber turns the text into "+998" followed by
 * the bare digits.
 */
package uz.avalam.ussd.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import uz.avalam.ussd.util.AppUtil;

public class AppCompatPhoneNumber extends AppCompatEditText {

    /**
     * Optional button kept in step with the field: enabled when the mask is full, disabled
     * otherwise. While it is null the watcher changes nothing.
     */
    AppCompatButton appCompatButton;

    public void setAppCompatButton(AppCompatButton appCompatButton) {
        this.appCompatButton = appCompatButton;
    }

    public AppCompatPhoneNumber(Context context) {
        super(context);
        init();
    }

    public AppCompatPhoneNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCompatPhoneNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Calls super.setInputType because this class's own setInputType ignores every call.
     */
    private void init() {
        // Set input type
        super.setInputType(InputType.TYPE_CLASS_PHONE);
        // Set phone TextChangeListener
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 11 characters means all 12 mask characters are present, e.g. "90
                // 123-45-67".
                if (getText().toString().length() > 11) {
                    if (appCompatButton != null) {
                        appCompatButton.setEnabled(true);
                    }
                } else {
                    if (appCompatButton != null) {
                        appCompatButton.setEnabled(false);
                    }
                }
            }
        });
        // Set phone filter
        setFilters(new InputFilter[]{ new PhoneNumberFilter() });
    }

    // Get phoneNumber
    public String getPhoneNumber() {
        if (!AppUtil.isEmpty(getText().toString())) {
            // Example: "+998 90 123-45-67" loses its space to give "+99890123-45-67", then its
            // dashes to give "+998901234567".
            return ("+998 " + getText().toString()).replace(" ", "").replace("-", "");
        }
        return "";
    }

    /**
     * Unlike getPhoneNumber, this keeps the space and dashes. It also adds the prefix when the
     * field is empty.
     */
    public String getTextInString() {
        return "+998 " + getText().toString();
    }

    // Deny all setInputType calls
    @Override
    public void setInputType(int type) {
    }

    private class PhoneNumberFilter implements InputFilter {

        /**
         * Set to false while the filter itself calls setText, so the text it writes passes through
         * unchanged instead of being filtered again.
         */
        private boolean isFiltering = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (!isFiltering) {
                return source;
            }

            // Fast path for typing one digit at the end. At index 2, 6 and 9 the separator is put
            // in front of it. Past index 11 the mask is full and input is dropped. Pastes and
            // other symbols are rebuilt below.
            if (source.length() == 1 && Character.isDigit(source.charAt(0)) && dstart == dend) {
                // A digit typed in the middle of the text does not return here; it falls through
                // and the whole text is rebuilt.
                if (dstart == dest.length()) {
                    // Example: with dest "90" (length 2), typing "1" returns " 1", giving "90 1".
                    if (dstart == 2) {
                        return " " + source;

                    }
                    if (dstart == 6 || dstart == 9) {
                        return "-" + source;
                    }
                    if (dstart > 11) {
                        return "";
                    }
                    return source;
                }

            }

            String formatted = "";
            String source_digits = getNumbers(source);

            // An insertion with no digits at all, such as a typed letter or dash, is rejected. An
            // empty source, which is a deletion, goes on to be rebuilt.
            if (source.length() != 0 && source_digits.length() == 0) {
                return "";
            }

            int newCursorPosition = 0;

            String digits = getNumbers(source);

            // Counts digits, not characters: the digits being inserted plus the digits before the
            // insertion point in the old text.
            newCursorPosition =
                    digits.length()
                            + getNumbers(dest.subSequence(0, dstart)).length();

            // Separators before the cursor depend on the digit count only
            int digitCount = newCursorPosition;

            // Example: 6 digits before the cursor give "12 345-6", so the cursor goes to 6 + 2 =
            // 8.
            if (digitCount > 2) {
                newCursorPosition++;
            }

            if (digitCount > 5) {
                newCursorPosition++;
            }

            if (digitCount > 7) {
                newCursorPosition++;
            }

            StringBuilder builder = new StringBuilder(dest);

            // Applies the edit to the old text and keeps only its digits, so old separators never
            // survive the rebuild.
            builder.replace(dstart, dend, digits);

            digits = getNumbers(builder.toString());

            for (int i = 0; i < digits.length(); i++) {
                switch (formatted.length()) {
                    case 2:
                        formatted += " ";
                        break;

                    case 6:
                        formatted += "-";
                        break;

                    case 9:
                        formatted += "-";
                        break;
                }

                formatted += digits.charAt(i);

                // At 12 characters the mask is full and the remaining digits are dropped. For
                // example, if the edit leaves 11 digits, only the first 9 are kept.
                if (formatted.length() > 11) {

                    isFiltering = false;

                    setText(formatted);

                    // Clamped because the computed position can lie past the end when digits were
                    // dropped.
                    int safePosition = Math.min(newCursorPosition, length());

                    setSelection(safePosition);

                    isFiltering = true;

                    return "";
                }
            }

            isFiltering = false;

            setText(formatted);

            int safePosition = Math.min(newCursorPosition, length());

            setSelection(safePosition);

            isFiltering = true;

            // The new text is already set through setText, so the original edit is replaced by
            // nothing.
            return "";
        }

    }

    // Get numbers from input string
    private String getNumbers(CharSequence text) {
        StringBuilder res = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                res.append(text.charAt(i));
            }
        }

        return res.toString();
    }
}
