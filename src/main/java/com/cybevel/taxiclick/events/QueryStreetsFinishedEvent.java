/*
 * Carries no fields or methods, so only its type can signal anything.
 */
package com.cybevel.taxiclick.events;

public class QueryStreetsFinishedEvent {
}
