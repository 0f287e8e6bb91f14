/*
 * Event object that carries one mutable flag telling whether the address being chosen is the
 * origin one.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

public class ChooseAddressEvent {

    private boolean isOrigin;

    public ChooseAddressEvent(boolean isOrigin) {
        this.isOrigin = isOrigin;
    }

    public boolean isOrigin() {
        return isOrigin;
    }

    public void setOrigin(boolean isOrigin) {
        this.isOrigin = isOrigin;
    }
}
