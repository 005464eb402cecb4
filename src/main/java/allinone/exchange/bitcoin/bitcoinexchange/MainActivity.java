/*
 * Shows one web page full screen in a WebView with JavaScript on, at the address another activity
 * sends in its launch intent.
 */
package allinone.exchange.bitcoin.bitcoinexchange;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {
	
	/**
	 * Package-private so tests can read what it last loaded.
	 */
	WebView web;
	
	/**
	 * This shows the page at the "url" extra that DashboardFirst sends. The plain WebViewClient
	 * keeps the page and its redirects inside the app.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		web.getSettings().setJavaScriptEnabled(true);
		web.setWebViewClient(new WebViewClient());
		setContentView(web);
		web.loadUrl(getIntent().getStringExtra("url"));
	}
	
}
