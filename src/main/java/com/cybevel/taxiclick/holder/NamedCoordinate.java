package com.cybevel.taxiclick.holder;

/**
 * Immutable name with a latitude and longitude. No range checks are made.
 */
public class NamedCoordinate {
  private String name;
  private double latitude;
  private double longitude;

  public NamedCoordinate(String name, double latitude, double longitude) {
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
