/*
 * Empty event type with no fields; its no-argument constructor does nothing.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

public class TakeTaxiEvent {

   public TakeTaxiEvent() {
     //empty
   }
}
