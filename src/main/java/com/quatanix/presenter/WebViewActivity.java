package com.quatanix.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import core.Lazy;
import core.LazyMode;

import delegates.LazyKt;

import app.handlers.ViewModelProvider;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

import support.WebViewBinding;

public final class WebViewActivity extends FragmentActivity {
   public static final int DEFAULT_STATE;
   public WebViewBinding binding;
   /**
    * Built once, under a lock, on the first getValue.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(LazyMode.SYNCHRONIZED, new ViewModelProvider(this, 5));

   static {
      DEFAULT_STATE = 0;
      // Binds the native lifecycle and state methods when the class loads, before the framework
      // can call onCreate. Without it, the first call throws UnsatisfiedLinkError.
      Protect.registerNativesForClass(46, WebViewActivity.class);
      Hidden0.special_clinit_46_60(WebViewActivity.class);
   }

   @Override
   public final native void onBackPressed();

   @Override
   public final native void onCreate(Bundle savedInstanceState);

   @Override
   public final native void onDestroy();

   @Override
   public final native void onRestoreInstanceState(Bundle savedInstanceState);

   @Override
   public final native void onSaveInstanceState(Bundle outState);
}
