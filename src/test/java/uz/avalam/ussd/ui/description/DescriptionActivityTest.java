/*
 * Starts the description screen with title and description extras and checks the action bar title
 * and how the encoded description text is rendered.
 */
package uz.avalam.ussd.ui.description;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uz.avalam.ussd.AppTestSupport;

import static org.junit.Assert.assertEquals;

public class DescriptionActivityTest extends AppTestSupport {

    @Test
    public void showsTheTitleAndTheTextWithLinesAndDashes() {
        // In the description, "|" splits lines and "$" splits a label from its value; they must
        // show as a newline and "-", and HTML tags such as <b> must vanish from the shown text.
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class,
                DescriptionActivity.getStartIntent(RuntimeEnvironment.getApplication())
                        .putExtra("title", "Старт")
                        .putExtra("description", "Интернет$4 ГБ|Минуты$<b>300</b>")).setup().get();

        assertEquals("Старт", description.getSupportActionBar().getTitle());
        assertEquals("Интернет-4 ГБ\nМинуты-300", description.tvDescription.getText().toString());
    }
}
