package com.cybevel.taxiclick.holder;

/**
 * Empty class with no fields or behaviour.
 */
public class Placeholder {
}
