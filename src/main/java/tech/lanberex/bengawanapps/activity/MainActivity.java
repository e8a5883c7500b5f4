/*
 * Runs the app's main screen, which has a side drawer and a bottom navigation bar. onCreate
 * inflates the layout and then calls four setup steps in order. initialization must come first,
 * because it looks up the toolbar, drawer and navigation views that getDrawer, drawerNavigation
 * and bottomNavigation attach listeners to. Most drawer items start WebViewActivity with a "url"
 * extra, and the About item swaps in a fragment instead. Bottom items swap among the Home, News
 * and Contact fragments through Tools.removeAllFragment, each with its own tag string.
 */
package tech.lanberex.bengawanapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.fragment.About;
import tech.lanberex.bengawanapps.fragment.Contact;
import tech.lanberex.bengawanapps.fragment.Home;
import tech.lanberex.bengawanapps.fragment.News;
import tech.lanberex.bengawanapps.tools.Tools;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    ActionBar actionBar;
    NavigationView nav_view;
    DrawerLayout drawer;
    BottomNavigationView btm_nav_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The next three calls use the view fields that initialization fills in, so running them
        // first would dereference null fields.
        initialization();
        getDrawer();
        drawerNavigation();
        bottomNavigation();
    }

    private void initialization() {
        toolbar = findViewById(R.id.toolbar);
        actionBar = getSupportActionBar();
        // The up/home button is enabled before the bar is hidden on the next lines, so these
        // settings take effect only if the bar is shown again later.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        getSupportActionBar().hide();
        nav_view = findViewById(R.id.nav_drawer);
        drawer = findViewById(R.id.drawer_layout);
        btm_nav_view = findViewById(R.id.nav_bottom);
        // Home is shown at startup under tag "Home", the same fragment and tag that the bottom
        // bar's nav_home item uses.
        Tools.removeAllFragment(this, new Home(), "Home");
    }

    private void getDrawer() {
        // The toggle links the drawer's open and close to the toolbar's navigation button, and the
        // two string resources describe each state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.setDrawerListener(toggle);
        // syncState sets the toggle's indicator to match the drawer's current open or closed state
        // at startup.
        toggle.syncState();
    }

    private void drawerNavigation() {
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Most drawer items open their page in the in-app WebView
                Intent i = new Intent(MainActivity.this, WebViewActivity.class);
                // One Intent is built per tap, even for the cases that never launch it. Each case
                // closes the START drawer first, then either adds the page address under "url" and
                // starts WebViewActivity, or shows a fragment. For example, tapping nav_curah puts
                // its address in the extra and opens the web view.
                switch (item.getItemId()) {

                    case R.id.nav_need: {
                        drawer.closeDrawer(Gravity.START);

                        i.putExtra("url", "https://you-need.bbwsbengawansolo.id");
                        startActivity(i);
                        break;
                    }

                    case R.id.nav_bendungan: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://upb-bengawansolo.id");
                        startActivity(i);
                        break;
                    }
                    case R.id.nav_kmz: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://gis-viewer.example/apps/webappviewer/index.html?id=APP_ID_PLACEHOLDER");
                        startActivity(i);
                        break;

                    }

                    // About opens as a fragment inside this activity rather than as a web page,
                    // and its tag is the lowercase "about".
                    case R.id.nav_about: {
                        drawer.closeDrawer(Gravity.START);
                        Tools.removeAllFragment(MainActivity.this, new About(), "about");
                        break;
                    }
                    case R.id.nav_air: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/tma");
                        startActivity(i);
                        break;
                    }
                    case R.id.nav_curah: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/curahhujan");
                        startActivity(i);
                        break;
                    }
                    case R.id.nav_quality: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/kualitasair");
                        startActivity(i);
                        break;

                    }

                    case R.id.nav_klimatologi: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/klimatologi");
                        startActivity(i);
                        break;

                    }

                    case R.id.nav_emon: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://emonitoring.pu.go.id");
                        startActivity(i);
                        break;

                    }

                    case R.id.nav_info: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://bbwsbengawansolo.net/lisa/");
                        startActivity(i);
                        break;

                    }

                    case R.id.nav_izin: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "http://bbwsbengawansolo.id/erekomtek/");
                        startActivity(i);
                        break;

                    }

                    case R.id.nav_siatab: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://sda.pu.go.id/balai/bbwsbengawansolo/siatab");
                        startActivity(i);
                        break;
                    }

                    case R.id.nav_sisuat: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "https://bbwsbengawansolo.net/sisuat");
                        startActivity(i);
                        break;
                    }
                    case R.id.nav_wdrc: {
                        drawer.closeDrawer(Gravity.START);
                        i.putExtra("url", "http://pdsda.sda.pu.go.id");
                        startActivity(i);
                        break;
                    }

                    case R.id.nav_pengaduan: {
                        drawer.closeDrawer(Gravity.START);
                        break;

                    }
                }

                // Returning true tells NavigationView to treat the item as selected, including for
                // ids that match no case.
                return true;
            }
        });
    }

    private void bottomNavigation() {
        btm_nav_view.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each tap creates a new fragment instance rather than reusing an earlier one, and
                // each tag string matches the fragment's class name.
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        Tools.removeAllFragment(MainActivity.this, new Home(), "Home");
                        break;
                    case R.id.nav_news:
                        Tools.removeAllFragment(MainActivity.this, new News(), "News");
                        break;
                    case R.id.nav_contact:
                        Tools.removeAllFragment(MainActivity.this, new Contact(), "Contact");
                        break;
                }
                // Returning true lets the bottom bar highlight the tapped item.
                return true;
            }
        });

    }

}
