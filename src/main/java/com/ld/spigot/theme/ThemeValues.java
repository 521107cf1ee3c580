/*
 * Mutable holder for three color strings and a display name, each null until its setter runs; both
 * translate overloads hand back their argument unchanged.
 */
package com.ld.spigot.theme;

public class ThemeValues {
  private String mainColor;
  private String secondaryColor;
  private String titleColor;

  private String spigotName;

  public String getMainColor() {
    return mainColor;
  }

  public void setMainColor(String mainColor) {
    this.mainColor = mainColor;
  }

  public String getSecondaryColor() {
    return secondaryColor;
  }

  public void setSecondaryColor(String secondaryColor) {
    this.secondaryColor = secondaryColor;
  }

  public String getTitleColor() {
    return titleColor;
  }

  public void setTitleColor(String titleColor) {
    this.titleColor = titleColor;
  }

  public String getSpigotName() {
    return spigotName;
  }

  public void setSpigotName(String spigotName) {
    this.spigotName = spigotName;
  }

  /**
   * Returns msg exactly as given, so a null input yields null.
   */
  public String translate(String msg){
    return msg;
  }
  /**
   * Returns the same array object rather than a copy, so later changes to the caller's array show
   * through the result.
   */
  public String[] translate(String[] msg){
    return msg;
  }
}
