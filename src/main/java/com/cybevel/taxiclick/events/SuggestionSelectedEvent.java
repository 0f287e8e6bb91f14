/*
 * Carries a suggestion's name and its latitude and longitude, all set once in the constructor and
 * then exposed only through getters.
 */
package com.cybevel.taxiclick.events;

public class SuggestionSelectedEvent {
  private String name;
  private double latitude;
  private double longitude;

  public SuggestionSelectedEvent(String name, double latitude, double longitude) {
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public String getName() {
    return name;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
