/*
 * Robolectric tests that run the whole app: they start MainActivity, check both tabs against the
 * Log.txt and Read Me.txt assets, type into a tab's SearchView, tap rows and check the definition
 * screen that opens, and toggle night mode through the settings screen. Each test gets a fresh
 * MainActivity from startApp, and resetNightMode restores the process-wide night mode afterwards.
 * The static helpers rows and assertShowsDefinition are shared with WordAdaptersTest.
 */
package offline.dictionary.maritime.maritimedictionaryoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tabs' lists finish loading and laying out before any test reads them.
        idle();
    }

    @After
    public void resetNightMode() {
        // The default night mode is static, so a mode set by one test would otherwise carry into
        // the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void showsBothTabsAndTheArabicTermsOfLogTxt() throws Exception {
        ViewPager viewPager = main.findViewById(R.id.viewPager);
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals("Arabic", viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals("Abbreviations", viewPager.getAdapter().getPageTitle(1).toString());

        // Each asset line becomes one entry split on '-', with the word at index 0 and the
        // definition at index 1.
        List<String[]> entries = readAsset("Log.txt");
        RecyclerView rvWord1 = list(Tab2Arabic.class);
        // The item count must equal the line count, so every line of Log.txt becomes exactly one
        // entry.
        assertEquals(entries.size(), rvWord1.getAdapter().getItemCount());
        List<String> shown = rows(rvWord1);
        // Only laid-out rows are compared, and there must be at least two for the order check to
        // mean anything.
        assertTrue(shown.size() > 1);
        for (int i = 0; i < shown.size(); i++) {
            // Row i must show the word of line i, so the file's order is kept.
            assertEquals(entries.get(i)[0], shown.get(i));
        }
    }

    @Test
    public void searchNarrowsTheAbbreviationsAndClearingShowsAllAgain() throws Exception {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView rvWord1 = list(Tab3Abbr.class);
        SearchView searchView1 = fragment(Tab3Abbr.class).getView().findViewById(R.id.searchView1);
        int all = readAsset("Read Me.txt").size();

        // Changing the query feeds the tab's filter; idle then runs the filtering and the redraw.
        // The match is case-sensitive, so "ET" leaves only ETA and ETD.
        searchView1.setQuery("ET", false);
        idle();
        assertEquals(Arrays.asList("ETA", "ETD"), rows(rvWord1));
        assertEquals(2, rvWord1.getAdapter().getItemCount());

        // A query that matches no word empties both the adapter and the laid-out rows.
        searchView1.setQuery("Ship", false);
        idle();
        assertEquals(0, rvWord1.getAdapter().getItemCount());
        assertEquals(0, rows(rvWord1).size());

        // An empty query brings back every entry of Read Me.txt, with AIS first again.
        searchView1.setQuery("", false);
        idle();
        assertEquals(all, rvWord1.getAdapter().getItemCount());
        assertEquals("AIS", rows(rvWord1).get(0));
    }

    @Test
    public void tappingAWordOpensItsDefinition() throws Exception {
        String[] second = readAsset("Log.txt").get(1);
        RecyclerView rvWord1 = list(Tab2Arabic.class);
        SearchView searchView1 = fragment(Tab2Arabic.class).getView().findViewById(R.id.searchView1);

        // A tap that lands after a keystroke and before the list is laid out again opens nothing.
        searchView1.setQuery(second[0], false);
        rvWord1.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Clearing the query and idling restores the full list, so adapter position 1 is again the
        // second line of Log.txt.
        searchView1.setQuery("", false);
        idle();

        // Picking the holder by adapter position rather than by child index ties the tap to that
        // entry.
        rvWord1.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefinitionActivity1.class.getName(), intent.getComponent().getClassName());
        assertEquals(second[0], intent.getStringExtra("WORD"));
        assertEquals(second[1], intent.getStringExtra("DEFINITION"));
        assertShowsDefinition(intent, second[0], second[1]);
    }

    @Test
    public void settingsSwitchTurnsNightModeOnAndOff() {
        // The menu click goes through onOptionsItemSelected, which should start settings.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(settings.class.getName(), opened.getComponent().getClassName());
        // Building settings from the very intent MainActivity sent mirrors a real launch.
        settings screen = Robolectric.buildActivity(settings.class, opened).setup().get();
        Switch dayNight = screen.findViewById(R.id.DayNightSwitch);
        assertFalse(dayNight.isChecked());

        // Turning the switch on must set MODE_NIGHT_YES, start MainActivity again and finish
        // settings.
        dayNight.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A MainActivity built from the restart intent must pick up the night configuration.
        MainActivity night = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // A fresh settings screen reads the current mode back, so the switch now starts checked.
        screen = Robolectric.buildActivity(settings.class).setup().get();
        dayNight = screen.findViewById(R.id.DayNightSwitch);
        assertTrue(dayNight.isChecked());
        // Turning it off must set MODE_NIGHT_NO and finish settings again.
        dayNight.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(screen.isFinishing());
    }

    /** Starts the definition screen that the intent names, and checks the two texts it shows. */
    static void assertShowsDefinition(Intent intent, String word, String definition)
            throws ClassNotFoundException {
        // asSubclass throws if the named screen is not a DefinitionActivity1, so one helper covers
        // all three definition screens.
        Class<? extends DefinitionActivity1> screenClass = Class.forName(
                intent.getComponent().getClassName()).asSubclass(DefinitionActivity1.class);
        DefinitionActivity1 screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        assertEquals(word, ((TextView) screen.findViewById(R.id.wordText)).getText().toString());
        assertEquals(definition,
                ((TextView) screen.findViewById(R.id.definitionText)).getText().toString());
    }

    /** The words of the rows that the list lays out. */
    static List<String> rows(RecyclerView list) {
        List<String> words = new ArrayList<>();
        // Only the rows that are laid out are read, not every adapter item, and each row view must
        // be a TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }

    /** Runs what the filter thread and then the main thread have queued. */
    private static void idle() {
        // Idling every looper first runs the queued filtering work, which then posts its results
        // to the main looper.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The main looper goes last because the other loopers may have posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragment(Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment;
            }
        }
        // Fails the test when no fragment of that class is attached.
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        return fragment(tab).getView().findViewById(R.id.rvWord1);
    }

    private List<String[]> readAsset(String name) throws Exception {
        List<String[]> entries = new ArrayList<>();
        // UTF-8 is needed for the Arabic definitions to compare equal.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(main.getAssets().open(name), StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            // A definition that itself contains '-' is cut there, since callers only read indexes
            // 0 and 1.
            entries.add(line.split("-"));
        }
        reader.close();
        return entries;
    }
}
