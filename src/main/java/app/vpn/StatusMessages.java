/*
 * A fixed map from VPN state keys to Portuguese display strings, filled in the constructor with
 * four entries: CONNECTED, DISCONNECTED, AUTH_ERROR and CONNECTING. Each lookup override checks
 * the argument type first. A non-String key or value returns false, null or the given default
 * instead of reaching the String casts.
 */
package app.vpn;

import java.util.HashMap;

public final class StatusMessages extends HashMap {
   public StatusMessages() {
      super.put("CONNECTED", "CONECTADO");
      super.put("DISCONNECTED", "DESCONECTADO");
      super.put("AUTH_ERROR", "FALHA NA AUTENTICA\u00c7\u00c3O");
      super.put("CONNECTING", "CONECTANDO...");
   }

   /**
    * Null passes through to HashMap, which permits null keys, so only other non-String keys are
    * rejected.
    */
   public final boolean containsKey(Object key) {
      if (key != null && !(key instanceof String)) {
         return false;
      }
      return super.containsKey((String)key);
   }

   public final boolean containsValue(Object value) {
      if (value != null && !(value instanceof String)) {
         return false;
      }
      return super.containsValue((String)value);
   }

   public final Object get(Object key) {
      if (key != null && !(key instanceof String)) {
         return null;
      }
      return (String)super.get((String)key);
   }

   /**
    * A non-String key returns defaultValue as given, without a lookup.
    */
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (key != null && !(key instanceof String)) {
         return defaultValue;
      }
      return (String)super.getOrDefault((String)key, (String)defaultValue);
   }

   public final Object remove(Object key) {
      if (key != null && !(key instanceof String)) {
         return null;
      }
      return (String)super.remove((String)key);
   }

   /**
    * Both arguments must be String or null; otherwise nothing is removed.
    */
   public final boolean remove(Object key, Object value) {
      if (key != null && !(key instanceof String)) {
         return false;
      }
      if (value != null && !(value instanceof String)) {
         return false;
      }
      return super.remove((String)key, (String)value);
   }
}
