/*
 * Carries a coordinate pair and address text, with an optional street result and a flag, as a
 * read-only event.
 */
package com.cybevel.taxiclick.events;

import com.cybevel.taxiclick.model.StreetResult;

/**
 * Coordinates and address text with an optional street result. streetResult stays null with the
 * three-argument constructor. flag is false unless given.
 */
public class AddressUpdateEvent {
  private double latitude, longitude;
  private String address;
  /**
   * A boxed Boolean, but every constructor sets it, so getFlag never returns null.
   */
  private Boolean flag;
  private StreetResult streetResult;

  public AddressUpdateEvent(double latitude, double longitude, String address) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
    this.flag = false;
  }

  public AddressUpdateEvent(double latitude, double longitude, String address, StreetResult streetResult) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
    this.streetResult = streetResult;
    this.flag = false;
  }

  /**
   * The only constructor that can set flag to true.
   */
  public AddressUpdateEvent(double latitude, double longitude, String address, StreetResult streetResult, boolean flag) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
    this.streetResult = streetResult;
    this.flag = flag;
  }

  public Boolean getFlag() {
    return flag;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getAddress() {
    return address;
  }

  public StreetResult getStreetResult() {
    return streetResult;
  }
}
