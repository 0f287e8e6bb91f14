package com.cybevel.taxiclick.fragment.taketaxi;

/**
 * Evento sin datos.
 */
public class ChooseCompanyEvent {
}
