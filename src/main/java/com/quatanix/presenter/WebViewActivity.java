/*
 * Shows one web page in a WebView with JavaScript and DOM storage on. onCreate inflates the
 * layout, wires the toolbar's close button and loads the page named by the intent or the app
 * config. A recreated activity skips that load, because onSaveInstanceState and
 * onRestoreInstanceState carry the WebView's own state across. onDestroy destroys the WebView
 * before the activity goes.
 */
package com.quatanix.presenter;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import kotlin.LazyKt;

import app.config2.FieldList;
import app.config3.AppConfigViewModel;
import app.handlers.CloseClickListener;
import app.handlers.ViewModelProvider;
import app.handlers.WebViewChromeClient;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import protect0.com.Protect;
import protect0.hidden.Hidden0;

import support.WebViewBinding;

public final class WebViewActivity extends FragmentActivity {
   public static final int DEFAULT_STATE;
   /**
    * Null until onCreate inflates it; the save and restore callbacks use it without a check, which
    * holds because the system calls them only after onCreate.
    */
   public WebViewBinding binding;
   /**
    * The AppConfigViewModel is built on first use, which happens only when the intent carries no
    * URL extra.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProvider(this, 5));

   static {
      DEFAULT_STATE = 0;
      Protect.registerNativesForClass(46, WebViewActivity.class);
      Hidden0.special_clinit_46_60(WebViewActivity.class);
   }

   @Override
   public final void onBackPressed() {
      // Back walks the page's history first; with none left it closes the page.
      if (binding != null && binding.webView.canGoBack()) {
         binding.webView.goBack();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = WebViewBinding.inflate(getLayoutInflater());
      setContentView(binding.root);
      binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this, 0));
      WebView webView = binding.webView;
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      // A plain WebViewClient keeps followed links inside this WebView instead of handing them to
      // another app.
      webView.setWebViewClient(new WebViewClient());
      webView.setWebChromeClient(new WebViewChromeClient(this));
      // On recreation the page is not loaded again; onRestoreInstanceState brings back the
      // WebView's saved history and page.
      if (savedInstanceState != null) {
         return;
      }
      // The page button passes its URL; the APP_WEB_VIEW trigger passes none, so the app
      // config's APP_WEB_VIEW is the page.
      String url = getIntent().getStringExtra("URL");
      if (url == null) {
         FieldList appConfig = (FieldList) ((AppConfigViewModel) viewModel$delegate.getValue()).appConfigLiveData.d();
         Object value = appConfig == null ? null : appConfig.getOrEmpty("APP_WEB_VIEW").value;
         // A config that is not loaded, a missing entry or a non-String value all leave url null,
         // and then nothing is loaded.
         url = value instanceof String ? (String) value : null;
      }
      if (url != null) {
         webView.loadUrl(url);
      }
   }

   @Override
   public final void onDestroy() {
      if (binding != null) {
         binding.webView.destroy();
      }
      super.onDestroy();
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      binding.webView.restoreState(savedInstanceState);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      binding.webView.saveState(outState);
   }
}
