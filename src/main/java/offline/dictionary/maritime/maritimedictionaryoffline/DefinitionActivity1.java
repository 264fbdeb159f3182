package offline.dictionary.maritime.maritimedictionaryoffline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the word and the definition that a word adapter sends as the "WORD" and "DEFINITION"
 * extras.
 */
public class DefinitionActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definition);

        ((TextView) findViewById(R.id.wordText)).setText(getIntent().getStringExtra("WORD"));
        ((TextView) findViewById(R.id.definitionText))
                .setText(getIntent().getStringExtra("DEFINITION"));
    }
}
