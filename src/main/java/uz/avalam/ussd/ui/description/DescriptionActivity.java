/*
 * Screen that shows a title in the action bar and a formatted description below it, both read from
 * the launching intent's "title" and "description" extras.
 */
package uz.avalam.ussd.ui.description;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.avalam.ussd.R;
import uz.avalam.ussd.ui.base.BaseActivity;

public class DescriptionActivity extends BaseActivity {

    @BindView(R.id.tv_description) AppCompatTextView tvDescription;

    /**
     * The returned intent carries no extras. Callers add "title" and "description", and initHtml
     * needs description to be non-null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DescriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView, and ButterKnife.bind runs only after it, because
        // binding looks views up in the inflated layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_description);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle(title);
        initHtml(description);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow acts exactly like the back button.
        onBackPressed();
        return true;
    }

    public void initHtml(String description){
        // "|" becomes a line break and "$" a dash before the text is parsed as HTML, which would
        // fold a plain newline into a space.
        description = description.replace("|","<br>").replace("$","-");
        // FROM_HTML_MODE_COMPACT exists only from API 24; older versions use the one-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDescription.setText(Html.fromHtml(description));
        }
    }
}
