package com.quatanix;

import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

import binding.BindingUtils;
import binding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray viewTypeKeys = null;

   static {
      // Binds the native methods below when the class loads. Without it, any call to them throws
      // UnsatisfiedLinkError.
      Protect.registerNativesForClass(44, DataBinderMapperImpl.class);
      Hidden0.special_clinit_44_00(DataBinderMapperImpl.class);
   }

   @Override
   public final native List a();

   @Override
   public final native BindingUtils b(View view, int layoutId);
}
