/*
 * Process-wide potion settings kept in static fields with plain static getters and setters;
 * Config's constructor fills them and saveValues reads them back.
 */
package com.ld.spigot.handler;

public class PotionHandler {
  /**
   * Potion settings shared by the whole process, 0 until the config sets them.
   */
  public static float potSpeed;
  public static float potDistance;
  public static float potOffY;
  public static float regenHealth;


  public static float getPotSpeed() {
    return potSpeed;
  }

  /**
   * No range check: any float, including a negative one, is kept and later saved as it is.
   */
  public static void setPotSpeed(float potSpeed) {
    PotionHandler.potSpeed = potSpeed;
  }

  public static float getPotDistance() {
    return potDistance;
  }

  public static void setPotDistance(float potDistance) {
    PotionHandler.potDistance = potDistance;
  }

  public static float getPotOffY() {
    return potOffY;
  }

  public static void setPotOffY(float potOffY) {
    PotionHandler.potOffY = potOffY;
  }

  public static float getRegenHealth() {
    return regenHealth;
  }

  public static void setRegenHealth(float regenHealth) {
    PotionHandler.regenHealth = regenHealth;
  }
}
