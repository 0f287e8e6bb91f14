package com.cybevel.taxiclick.holder;

/**
 * Immutable holder for one string, which may be null.
 */
public class StringHolder {
  private String value;

  public StringHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
