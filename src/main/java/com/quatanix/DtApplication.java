package com.quatanix;

import android.app.Application;
import android.content.Context;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtApplication extends Application {
   public static final int DEFAULT_FLAGS = 0;

   static {
      // Runs at class load, before the framework calls the native attachBaseContext or onCreate,
      // so both are bound in time.
      Protect.registerNativesForClass(45, DtApplication.class);
      Hidden0.special_clinit_45_00(DtApplication.class);
   }

   private final native void startApplication(Context context);

   @Override
   public final native void attachBaseContext(Context base);

   @Override
   public final native void onCreate();
}
