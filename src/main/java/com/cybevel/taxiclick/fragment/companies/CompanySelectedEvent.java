/*
 * Marker class with no fields or methods; an instance carries only its type.
 */
package com.cybevel.taxiclick.fragment.companies;

public class CompanySelectedEvent {
}
