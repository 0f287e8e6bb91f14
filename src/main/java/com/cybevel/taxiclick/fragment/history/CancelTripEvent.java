/*
 * Marker class with no fields or methods; an instance carries only its type.
 */
package com.cybevel.taxiclick.fragment.history;

public class CancelTripEvent {
}
