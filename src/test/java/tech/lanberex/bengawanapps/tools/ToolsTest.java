/*
 * Covers two Tools helpers. addFragment must place the fragment in main_content under the given
 * tag and on the back stack, so Back brings Home back. dateParser must turn a year-month-day date
 * into a full weekday, day, month and year form, and give an empty string for text it cannot read.
 */
package tech.lanberex.bengawanapps.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.activity.MainActivity;
import tech.lanberex.bengawanapps.fragment.About;
import tech.lanberex.bengawanapps.fragment.Home;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void addFragmentGoesOnTheBackStack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null third argument is accepted; the test relies only on the fragment and the tag.
        Tools.addFragment(activity, new About(), null, "about");
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(shown instanceof About);
        assertEquals("about", shown.getTag());

        // Back pops the added transaction, so Home must fill main_content again after idling.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof Home);
    }

    @Test
    public void dateParserFormatsADateAndGivesEmptyForOtherText() {
        // The default locale is pinned to US so day and month names come out in English; finally
        // restores the old one so later tests are unaffected.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("Tuesday, 5 March 2024", Tools.dateParser("2024-03-05"));
            // Text not in the expected form yields "" rather than an exception.
            assertEquals("", Tools.dateParser("5 March 2024"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
