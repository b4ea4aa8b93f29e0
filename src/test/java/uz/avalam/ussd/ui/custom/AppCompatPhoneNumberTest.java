/*
 * Checks the masked phone field. Digits that are typed, pasted or edited are rebuilt into the "NN
 * NNN-NN-NN" mask, while non-digits and any digit past the ninth are dropped. The linked button is
 * enabled only when all nine digits are present, and getPhoneNumber then returns them with the
 * "+998" prefix.
 */
package uz.avalam.ussd.ui.custom;

import androidx.appcompat.widget.AppCompatButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppCompatPhoneNumberTest extends AppTestSupport {

    /**
     * The field is built on a live activity, so it has a themed context.
     */
    private AppCompatPhoneNumber field() {
        return new AppCompatPhoneNumber(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void typedDigitsKeepTheMaskAndGiveTheFullNumber() {
        AppCompatPhoneNumber phone = field();
        AppCompatButton button = new AppCompatButton(phone.getContext());
        phone.setAppCompatButton(button);
        assertEquals("", phone.getPhoneNumber());

        // Seven digits, "9012345", give "90 123-45"; the number is still short, so the button
        // stays disabled.
        for (char digit : "9012345".toCharArray()) {
            phone.getText().append(digit);
        }
        assertEquals("90 123-45", phone.getText().toString());
        assertFalse(button.isEnabled());

        // "67" completes nine digits and the extra "8" is dropped, giving "90 123-45-67" and
        // "+998901234567".
        phone.getText().append("67");
        phone.getText().append("8");
        assertEquals("90 123-45-67", phone.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals("+998901234567", phone.getPhoneNumber());
    }

    @Test
    public void pastedOrEditedTextIsRebuiltFromItsDigits() {
        AppCompatPhoneNumber phone = field();
        // "+", brackets and spaces are stripped, and the nine remaining digits are re-masked.
        phone.getText().append("+(90) 1234567");
        assertEquals("90 123-45-67", phone.getText().toString());

        // Deleting characters 3 to 5 removes "123" and leaves the digits 904567, which become "90
        // 456-7"; letters inserted after that change nothing.
        phone.getText().replace(3, 6, "");
        assertEquals("90 456-7", phone.getText().toString());
        phone.getText().insert(0, "abc");
        assertEquals("90 456-7", phone.getText().toString());

        phone.getText().clear();
        phone.getText().append("9012345");
        // Only "67" of "6789" fits within nine digits; the rest is cut off.
        phone.getText().append("6789");
        assertEquals("90 123-45-67", phone.getText().toString());
    }
}
