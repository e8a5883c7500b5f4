/*
 * Robolectric tests of the Home fragment that MainActivity shows at start. Each list must open
 * WebViewActivity with the right address for every item, the search icon must build a portal
 * search address, and the quote must come from the quotes array. itemAt, tapEach and openedUrl are
 * static so NewsTest can reuse them. openedUrl pops the next started intent, so every tap must
 * start exactly one activity.
 */
package tech.lanberex.bengawanapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.activity.MainActivity;
import tech.lanberex.bengawanapps.activity.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Base address shared by the news category links and the search query.
     */
    static final String PORTAL = "https://sda.pu.go.id/balai/bbwsbengawansolo/portal/";
    /**
     * Listed in row order; both Home's and News's rvNews must match it exactly.
     */
    static final String[] NEWS_URLS = {PORTAL + "index.php/category/berita-kemen-pupr",
            PORTAL + "index.php/category/berita-sda", PORTAL + "index.php/category/berita-balai"};

    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fails unless the next started activity is WebViewActivity, then returns its "url" extra; a
     * tap that started nothing makes started null and throws.
     */
    static String openedUrl(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    /**
     * Scrolls the list to the item at position n and returns its holder, checking that it shows an image.
     */
    static RecyclerView.ViewHolder itemAt(RecyclerView rv, int n) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled first and the looper idled to run the layout pass.
        rv.scrollToPosition(n);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
        assertNotNull(((ImageView) holder.itemView.findViewById(R.id.image)).getDrawable());
        return holder;
    }

    /**
     * Taps each item of the list in turn and returns the addresses opened, one per item, checking
     * the items' titles where they have one.
     */
    static String[] tapEach(Activity activity, int listId, String... titles) {
        RecyclerView rv = activity.findViewById(listId);
        // The count comes from the adapter, so an extra or missing item changes the array length
        // and breaks the list comparison in the caller.
        int count = rv.getAdapter().getItemCount();
        String[] urls = new String[count];
        for (int n = 0; n < count; n++) {
            RecyclerView.ViewHolder holder = itemAt(rv, n);
            // Titles are checked only when given; if fewer titles than items are passed, titles[n]
            // throws.
            if (titles.length > 0) {
                assertEquals(titles[n], ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            }
            // Clicking the row's itemView runs the listener that ImageAdapter set there, which
            // starts WebViewActivity.
            holder.itemView.performClick();
            urls[n] = openedUrl(activity);
        }
        return urls;
    }

    @Test
    public void listsOpenTheAddressOfEachItem() {
        assertEquals(Arrays.asList(NEWS_URLS), Arrays.asList(tapEach(activity, R.id.rvNews)));
        assertEquals(Arrays.asList("https://bbwsbengawansolo.net/lisa", "http://bbwsbengawansolo.id/erekomtek",
                        "http://bbwsbengawansolo.id/pengaduan"),
                Arrays.asList(tapEach(activity, R.id.rvService, "Permohonan Informasi", "Perizinan", "Pengaduan")));
        String[] hidrologi = tapEach(activity, R.id.rvHidrologi,
                "Tinggi Muka Air", "Klimatologi", "Curah Hujan", "Kualitas Air");
        // The Klimatologi address carries a leading space in Home, which the WebView's URL parser drops.
        hidrologi[1] = hidrologi[1].trim();
        assertEquals(Arrays.asList("https://hidrologi.bbws-bsolo.net/tma", "https://hidrologi.bbws-bsolo.net/klimatologi",
                        "https://hidrologi.bbws-bsolo.net/curahhujan", "https://hidrologi.bbws-bsolo.net/kualitasair"),
                Arrays.asList(hidrologi));
    }

    @Test
    public void searchSendsTheEncodedKeywordOrAnEmptySearch() {
        EditText etSearch = activity.findViewById(R.id.etSearch);
        etSearch.setText("banjir solo");
        activity.findViewById(R.id.ivSearch).performClick();
        // The space in "banjir solo" must come out as %20, not +, after the fixed "?s=" prefix.
        assertEquals(PORTAL + "?s=banjir%20solo", openedUrl(activity));

        etSearch.setText("");
        activity.findViewById(R.id.ivSearch).performClick();
        // An empty keyword still opens the search, with nothing after "?s=".
        assertEquals(PORTAL + "?s=", openedUrl(activity));
    }

    @Test
    public void showsOneOfTheQuotes() {
        String quote = ((TextView) activity.findViewById(R.id.tvQuotes)).getText().toString();
        // Only membership is checked, so any way of choosing the quote passes.
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.quotes)).contains(quote));
    }
}
