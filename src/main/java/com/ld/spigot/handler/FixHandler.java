/*
 * Holds two process-wide boolean flags as public static fields that can be read and set directly
 * or through the static accessors; each starts false until something sets it.
 */
package com.ld.spigot.handler;

public class FixHandler {
  public static boolean durabilityFix;
  public static boolean asyncCatcher;


  public static boolean isDurabilityFix() {
    return durabilityFix;
  }

  public static void setDurabilityFix(boolean durabilityFix) {
    FixHandler.durabilityFix = durabilityFix;
  }

  public static boolean isAsyncCatcher() {
    return asyncCatcher;
  }

  public static void setAsyncCatcher(boolean asyncCatcher) {
    FixHandler.asyncCatcher = asyncCatcher;
  }
}
