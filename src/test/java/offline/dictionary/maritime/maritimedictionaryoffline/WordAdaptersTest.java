/*
 * Tests WordAdapter2 and WordAdapter3 away from the tabs. Each test gives an adapter two entries,
 * and tapSecondRow hosts it in a plain Activity's RecyclerView, checks the two laid-out words,
 * taps the second row and checks the intent and definition screen that open. It reuses
 * MainActivityTest's rows and assertShowsDefinition.
 */
package offline.dictionary.maritime.maritimedictionaryoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import offline.dictionary.maritime.maritimedictionaryoffline.adapters.WordAdapter2;
import offline.dictionary.maritime.maritimedictionaryoffline.adapters.WordAdapter3;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel2;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel3;

@RunWith(RobolectricTestRunner.class)
public class WordAdaptersTest {

    @Test
    public void wordAdapter2ListsItsWordsAndOpensDefinitionActivity2() throws Exception {
        // The data is set before the adapter is attached, so the first layout already shows both
        // entries.
        WordAdapter2 adapter = new WordAdapter2();
        adapter.setData2(Arrays.asList(new DictionaryModel2("0", "Keel", "قاعدة السفينة"),
                new DictionaryModel2("1", "Mast", "صاري")));
        // Tapping the second row must open DefinitionActivity2 for "Mast" with its Arabic
        // definition.
        tapSecondRow(adapter, DefinitionActivity2.class, "Keel", "Mast", "صاري");
    }

    @Test
    public void wordAdapter3ListsItsWordsAndOpensDefinitionActivity3() throws Exception {
        WordAdapter3 adapter = new WordAdapter3();
        adapter.setData3(Arrays.asList(new DictionaryModel3("0", "AIS", "Automatic Identification System"),
                new DictionaryModel3("1", "ETA", "Estimated Time of Arrival")));
        // Here the second row must open DefinitionActivity3 for "ETA" with its expansion.
        tapSecondRow(adapter, DefinitionActivity3.class, "AIS", "ETA", "Estimated Time of Arrival");
    }

    /** Shows the adapter's two rows as a caller would, taps the second and checks what opens. */
    private void tapSecondRow(RecyclerView.Adapter<?> adapter, Class<?> screen, String firstWord,
            String secondWord, String secondDefinition) throws Exception {
        // A bare Activity hosts the list, so no app layout or fragment is involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // A RecyclerView with no layout manager lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the main looper runs the pending layout pass that creates the rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(firstWord, secondWord), MainActivityTest.rows(list));

        // A tap between a data change and the next layout opens nothing.
        adapter.notifyDataSetChanged();
        // After notifyDataSetChanged the old row views stay in place, but RecyclerView reports no
        // adapter position for them until the next layout.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        // This layout gives the rows their positions back, so the next tap counts.
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(1).performClick();

        // The started intent is read from the host activity that the row's context belongs to.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(secondWord, intent.getStringExtra("WORD"));
        assertEquals(secondDefinition, intent.getStringExtra("DEFINITION"));
        MainActivityTest.assertShowsDefinition(intent, secondWord, secondDefinition);
    }
}
