/*
 * Builds the start screen as a two-page ViewPager, with Tab2Arabic at position 0 and Tab3Abbr at
 * position 1, titled from string resources, plus an options menu whose settings item starts the
 * settings activity. The pager's page count, fragment choice and titles are three separate methods
 * that must agree on the same two positions.
 */
package offline.dictionary.maritime.maritimedictionaryoffline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The app's start: the Arabic and Abbreviations tabs, and a menu item that opens the settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls getItem only when the fragment for a page is not already in
        // the support fragment manager, so a new tab is not created on every swipe.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 gives Tab3Abbr, so raising getCount without
                // extending this choice would repeat the Abbreviations tab.
                return position == 0 ? new Tab2Arabic() : new Tab3Abbr();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles come from resources; the tests expect "Arabic" and "Abbreviations".
                return getString(position == 0 ? R.string.tab_arabic : R.string.tab_abbreviations);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, settings.class));
            return true;
        }
        // Items other than settings fall back to the superclass's handling.
        return super.onOptionsItemSelected(item);
    }
}
