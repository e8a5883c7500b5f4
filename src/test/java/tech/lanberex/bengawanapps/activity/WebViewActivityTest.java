/*
 * Starts WebViewActivity with an explicit intent carrying the url extra and checks through the
 * WebView shadow that this address was the last one loaded. No page is fetched under Robolectric.
 */
package tech.lanberex.bengawanapps.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.lanberex.bengawanapps.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheGivenAddress() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/tma");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records the argument given to loadUrl, so this proves the extra reaches the
        // WebView unchanged.
        assertEquals("https://hidrologi.bbws-bsolo.net/tma", shadowOf(webView).getLastLoadedUrl());
    }
}
