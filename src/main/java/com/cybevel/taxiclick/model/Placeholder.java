/*
 * Declares an empty public class with no members of its own.
 */
package com.cybevel.taxiclick.model;

public class Placeholder {
}
