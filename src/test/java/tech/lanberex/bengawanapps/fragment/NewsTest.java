/*
 * Switches MainActivity's bottom bar to News and idles the looper so the fragment transaction
 * commits. It then reuses HomeTest's helpers: the news list must open the same three category
 * addresses as Home's, and the gallery must hold exactly three items, each showing a drawable.
 */
package tech.lanberex.bengawanapps.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsOpensEachCategoryAndGalleryShowsThreeImages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_bottom)).setSelectedItemId(R.id.nav_news);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(HomeTest.NEWS_URLS), Arrays.asList(HomeTest.tapEach(activity, R.id.rvNews)));

        RecyclerView rvGalery = activity.findViewById(R.id.rvGalery);
        // The count is fixed at three; adding gallery images means changing both this number and
        // the loop bound.
        assertEquals(3, rvGalery.getAdapter().getItemCount());
        for (int n = 0; n < 3; n++) {
            // The returned holder is ignored; the call is made for its drawable assertion.
            HomeTest.itemAt(rvGalery, n);
        }
    }
}
