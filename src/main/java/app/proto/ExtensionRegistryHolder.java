package app.proto;

import com.google.protobuf.w_2;

/**
 * Holds the shared extension registry in a volatile field.
 */
public abstract class ExtensionRegistryHolder {
  /**
   * Volatile, so a replaced registry becomes visible to every thread without locking.
   */
  public static volatile w_2 registry = w_2.a();
}
