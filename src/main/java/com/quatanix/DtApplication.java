package com.quatanix;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import firebase.DefaultApp;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.Koin;

import session.AppSession;

import settings.ServiceSettings;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtApplication extends Application {
   public static final int DEFAULT_FLAGS = 0;

   static {
      // Runs at class load, before the framework calls attachBaseContext or onCreate,
      // so both are bound in time.
      Protect.registerNativesForClass(45, DtApplication.class);
      Hidden0.special_clinit_45_00(DtApplication.class);
   }

   private final void startApplication(Context context) {
      MMKV.initialize(context);
      DefaultApp.initializeApp(context);
      Koin koin = AppModule.startKoin(this);
      // The user (tenant) every config, text and device request names; a setting gives it.
      ServiceSettings settings = koin.get(JvmClassMappingKt.getKotlinClass(ServiceSettings.class), null, null);
      AppSession.userId = settings.userId;
   }

   @Override
   public final void attachBaseContext(Context base) {
      super.attachBaseContext(base);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      startApplication(this);
   }
}
