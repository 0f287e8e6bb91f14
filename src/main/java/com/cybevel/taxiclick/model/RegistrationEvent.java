package com.cybevel.taxiclick.model;

/**
 * Posted on the EventBus when the registration is complete; MainActivity then shows the map.
 */
public class RegistrationEvent {
}
