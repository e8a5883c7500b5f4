/*
 * Inflates the web view layout, turns on JavaScript, installs a plain WebViewClient and loads the
 * launching intent's "url" extra, all once in onCreate. Nothing reloads later, so the address is
 * fixed for the life of this instance.
 */
package tech.lanberex.bengawanapps.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import tech.lanberex.bengawanapps.R;

/**
 * Shows the page given under the "url" extra. Links open in this WebView, not in a browser.
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
