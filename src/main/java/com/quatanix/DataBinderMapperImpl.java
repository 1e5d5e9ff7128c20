/*
 * Picks the data-binding class for an inflated layout of this app. The lookup method compares the
 * requested layout id and the root view's tag against eleven fixed pairs and wraps the view in the
 * binding class of the first match. Two pairs share the fragment_config id and differ only in the
 * tag's folder, so portrait and landscape inflations get different binding classes. A missing tag
 * throws, while an unmatched tag returns null.
 */
package com.quatanix;

import android.util.SparseIntArray;
import android.view.View;

import com.grupofzmultmarcas.quatanix.R;

import java.util.Collections;
import java.util.List;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

import app.ui.vpn.ConfigBinding;
import app.ui.vpn.ConnectionCardBinding;
import app.ui.vpn.DialogBinding;
import app.ui.vpn.HeaderCardBinding;
import app.ui.vpn.ItemCategoryBinding;
import app.ui.vpn.ItemConfigBinding;
import app.ui.vpn.ItemLoggerBinding;
import app.ui.vpn.MainScreenBinding;
import app.ui.vpn.MenuBinding;
import app.ui.vpn.VpnLayoutBinding;
import app.ui.vpn.VpnStatusWebBinding;
import binding.BindingUtils;
import binding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray viewTypeKeys = null;

   static {
      Protect.registerNativesForClass(44, DataBinderMapperImpl.class);
      Hidden0.special_clinit_44_00(DataBinderMapperImpl.class);
   }

   /** The mappers of library modules with layouts: this app has none. */
   @Override
   public final List a() {
      return Collections.emptyList();
   }

   /**
    * The binding of a layout of this app, chosen by the layout id and the root's tag (the layout
    * file's folder and name); null for a layout that is not this app's.
    */
   @Override
   public final BindingUtils b(View view, int layoutId) {
      // The tag is read once and is always the argument of equals on a string constant, so a null
      // tag fails every pair and reaches the check at the end.
      Object tag = view.getTag();
      if (layoutId == R.layout.layout_logger && "layout/layout_logger_0".equals(tag)) {
         return new HeaderCardBinding(view);
      }
      if (layoutId == R.layout.fragment_config && "layout/fragment_config_0".equals(tag)) {
         return new VpnLayoutBinding(view);
      }
      // Same layout id as the check above, inflated from the landscape folder:
      // R.layout.fragment_config with tag layout-land/fragment_config_0 gives a MainScreenBinding,
      // while tag layout/fragment_config_0 gives a VpnLayoutBinding.
      if (layoutId == R.layout.fragment_config && "layout-land/fragment_config_0".equals(tag)) {
         return new MainScreenBinding(view);
      }
      if (layoutId == R.layout.home_card && "layout/home_card_0".equals(tag)) {
         return new ConnectionCardBinding(view);
      }
      if (layoutId == R.layout.home_web && "layout/home_web_0".equals(tag)) {
         return new VpnStatusWebBinding(view);
      }
      if (layoutId == R.layout.dialog && "layout/dialog_0".equals(tag)) {
         return new DialogBinding(view);
      }
      if (layoutId == R.layout.dialog_menu && "layout/dialog_menu_0".equals(tag)) {
         return new MenuBinding(view);
      }
      if (layoutId == R.layout.dialog_config && "layout/dialog_config_0".equals(tag)) {
         return new ConfigBinding(view);
      }
      if (layoutId == R.layout.item_logger && "layout/item_logger_0".equals(tag)) {
         return new ItemLoggerBinding(view);
      }
      if (layoutId == R.layout.item_category && "layout/item_category_0".equals(tag)) {
         return new ItemCategoryBinding(view);
      }
      if (layoutId == R.layout.item_config && "layout/item_config_0".equals(tag)) {
         return new ItemConfigBinding(view);
      }
      // Reached only when no pair matched. A known layout id with a wrong non-null tag, or an id
      // this class does not handle, returns null instead of throwing.
      if (tag == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }
}
