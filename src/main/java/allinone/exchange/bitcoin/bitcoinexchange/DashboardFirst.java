/*
 * Shows a dashboard of tappable rows that each open a fixed referral web address in MainActivity,
 * while loading and tracking ads through the StartApp SDK. onCreate inflates the layout, binds the
 * nine LinearLayout rows and gives each one a listener that URL-decodes its own address and passes
 * it as the "url" extra. The same onCreate starts one native-ad request, whose listener keeps the
 * first returned ad and records its impression. The resume, pause and back-button callbacks hand
 * control to the interstitial ad object before the Activity's own handling.
 */
package allinone.exchange.bitcoin.bitcoinexchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class DashboardFirst extends Activity {
	
	/**
	 * Row containers, assigned in onCreate from views of the same id in R.layout.dashboard; each
	 * is null until then.
	 */
	LinearLayout bitbay, bitpanda, cex, coinbase, coinsecure, cryptopay, indacoin, iqoption, localbitcoins;
	
	/**
	 * Addresses handed to MainActivity. Each row's listener reads only its matching field, so
	 * changing a value changes only that row's destination.
	 */
	String url_bitbay = "https://auth.bitbay.net/ref/REFERRAL_ID";
	String url_bitpanda = "https://www.bitpanda.com/?ref=REFERRAL_ID";
	String url_cex = "https://cex.io/r/0/REFERRAL_ID/0/";
	String url_coinbase = "https://www.coinbase.com/join/REFERRAL_ID";
	String url_coinsecure = "https://coinsecure.in/signup/REFERRAL_ID";
	String url_cryptopay = "https://cryptopay.me/join/REFERRAL_ID";
	String url_indacoin = "https://indacoin.com/change?discount=REFERRAL_ID\n";
	String url_iqoption = "https://affiliate.iqoption.com/redir/?aff=REFERRAL_ID";
	String url_localbitcoins = "https://localbitcoins.com/?ch=REFERRAL_ID";
	
	/**
	 * Created during field initialisation with this Activity as context, before onCreate runs. It
	 * receives the lifecycle calls forwarded below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Stays null until a native ad arrives; the listener checks it before use.
     */
    private NativeAdDetails nativeAd = null;
    /**
     * Callback for the request made at the end of onCreate. It runs after the load completes, not
     * during onCreate.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
		
		@Override
		public void onReceiveAd(Ad ad) {
			// Keep the first received native ad and report its impression
			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
			// The request asks for one ad, so index 0 is the only expected entry. On an empty list
			// the field keeps its previous value, which is null on the first load.
			if (nativeAdsList.size() > 0){
				nativeAd = nativeAdsList.get(0);
			}
			// Reports the impression only when an ad was actually kept, so a failed or empty load
			// sends nothing.
			if (nativeAd != null){
				nativeAd.sendImpression(DashboardFirst.this);
			}
			
		}
		
		// A failed load leaves nativeAd as it was, and no retry is made.
		@Override
		public void onFailedToReceiveAd(Ad ad) {
			
		}
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls; otherwise they return null and the
		// setOnClickListener calls below throw.
		setContentView(R.layout.dashboard);
		
		bitbay = findViewById(R.id.bitbay);
		bitpanda = findViewById(R.id.bitpanda);
		cex = findViewById(R.id.cex);
		coinbase = findViewById(R.id.coinbase);
		coinsecure = findViewById(R.id.coinsecure);
		cryptopay = findViewById(R.id.cryptopay);
		indacoin = findViewById(R.id.indacoin);
		iqoption = findViewById(R.id.iqoption);
		localbitcoins = findViewById(R.id.localbitcoins);
		
		bitbay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_bitbay, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// MainActivity must read the extra under the same "url" key. Each tap starts a new
				// MainActivity on top of this screen.
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});
		
		bitpanda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_bitpanda, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});
		
		cex.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_cex, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});
		
		coinbase.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_coinbase, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});
		
		coinsecure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_coinsecure, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});

		cryptopay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_cryptopay, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});

		indacoin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_indacoin, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});

		localbitcoins.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_localbitcoins, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});

		iqoption.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String decoded_url = "";
				try {
					decoded_url = URLDecoder.decode(url_iqoption, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent web = new Intent(DashboardFirst.this, MainActivity.class);
				web.putExtra("url", decoded_url);
				startActivity(web);
			}
		});
		
		// Requests a single native ad and downloads its image automatically. Results arrive
		// asynchronously in nativeAdListener, which must already be assigned here, as it is by
		// field initialisation.
		startAppNativeAd.loadAd(
                new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                        nativeAdListener);
		
	}
	
	/**
	 * The ad object is notified before the Activity's own resume handling.
	 */
	public void onResume() {
		startAppAd.onResume();
		super.onResume();
	}
	
	public void onPause() {
		startAppAd.onPause();
		super.onPause();
	}
	
	/**
	 * The ad object gets the back press first; super then finishes the Activity as usual.
	 */
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
}
