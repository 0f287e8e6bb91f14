/*
 * Carries one string value, set only in the constructor and read through getValue.
 */
package com.cybevel.taxiclick.events;

public class CitySelectedEvent {
  private String value;

  public CitySelectedEvent(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
