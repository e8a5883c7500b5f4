/*
 * Robolectric tests that drive MainActivity through its drawer and bottom bar. They check which
 * fragment fills main_content and which WebViewActivity intent, with its "url" extra, each drawer
 * item starts. setUp builds a fresh, fully set-up activity for every test, so no navigation state
 * leaks between them. content() drains the main looper before looking, because fragment
 * transactions are committed later, not at once. tapDrawerItem fires one menu item and insists the
 * drawer ends closed.
 */
package tech.lanberex.bengawanapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.fragment.About;
import tech.lanberex.bengawanapps.fragment.Contact;
import tech.lanberex.bengawanapps.fragment.Home;
import tech.lanberex.bengawanapps.fragment.News;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    DrawerLayout drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Returns whatever fragment currently fills main_content once all posted work, including
     * pending transactions, has run.
     */
    Fragment content() {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Opens the drawer, runs the menu item with the given id, then finishes the close slide and
     * fails the test if the drawer is still open.
     */
    void tapDrawerItem(int id) {
        // Passing false skips the opening animation, so the drawer counts as open right away.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_drawer);
        nav.getMenu().performIdentifierAction(id, 0);
        // Nothing draws under Robolectric, so the closing slide is stepped by hand once its time has passed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        // The second idle runs any callbacks posted by the final scroll step before the drawer
        // state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void opensWithHomeAndDrawerToggleOnToolbar() {
        assertTrue(content() instanceof Home);
        assertFalse(activity.getSupportActionBar().isShowing());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void drawerWebItemsOpenTheirAddress() {
        // ids and urls are parallel arrays: ids[n] must start WebViewActivity with urls[n]. Both
        // must grow together, or the loop indexes urls out of bounds.
        int[] ids = {R.id.nav_need, R.id.nav_bendungan, R.id.nav_kmz, R.id.nav_air, R.id.nav_curah,
                R.id.nav_quality, R.id.nav_klimatologi, R.id.nav_emon, R.id.nav_info, R.id.nav_izin,
                R.id.nav_siatab, R.id.nav_sisuat, R.id.nav_wdrc};
        String[] urls = {"https://you-need.bbwsbengawansolo.id", "https://upb-bengawansolo.id",
                "https://gis-viewer.example/apps/webappviewer/index.html?id=APP_ID_PLACEHOLDER",
                "https://hidrologi.bbws-bsolo.net/tma", "https://hidrologi.bbws-bsolo.net/curahhujan",
                "https://hidrologi.bbws-bsolo.net/kualitasair", "https://hidrologi.bbws-bsolo.net/klimatologi",
                "https://emonitoring.pu.go.id", "https://bbwsbengawansolo.net/lisa/",
                "http://bbwsbengawansolo.id/erekomtek/", "https://sda.pu.go.id/balai/bbwsbengawansolo/siatab",
                "https://bbwsbengawansolo.net/sisuat", "http://pdsda.sda.pu.go.id"};
        for (int n = 0; n < ids.length; n++) {
            tapDrawerItem(ids[n]);
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass sees
            // only its own tap's intent. If a tap starts nothing, started is null and getComponent
            // throws.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(urls[n], started.getStringExtra("url"));
        }
    }

    @Test
    public void drawerAboutShowsAboutAndPengaduanOnlyCloses() {
        // Pengaduan must start no activity and leave Home in place, unlike the web items.
        tapDrawerItem(R.id.nav_pengaduan);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(content() instanceof Home);

        // The queue was emptied above, so a null here means the About tap itself started nothing.
        tapDrawerItem(R.id.nav_about);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Fragment about = content();
        assertTrue(about instanceof About);
        // The cast assumes the About layout's root view is a TextView.
        assertTrue(((TextView) about.getView()).getText().toString().contains("Bengawan Solo"));
    }

    @Test
    public void bottomBarSwitchesFragments() {
        // Kept so that assertNotSame at the end can show that returning to Home builds a new
        // fragment instead of reusing this one.
        Fragment home = content();
        BottomNavigationView bottom = activity.findViewById(R.id.nav_bottom);

        bottom.setSelectedItemId(R.id.nav_news);
        assertTrue(content() instanceof News);

        bottom.setSelectedItemId(R.id.nav_contact);
        Fragment contact = content();
        assertTrue(contact instanceof Contact);
        // The cast assumes the Contact layout's root view is a TextView holding the address.
        assertTrue(((TextView) contact.getView()).getText().toString()
                .contains("https://sda.pu.go.id/balai/bbwsbengawansolo"));

        bottom.setSelectedItemId(R.id.nav_home);
        assertTrue(content() instanceof Home);
        assertNotSame(home, content());
    }
}
