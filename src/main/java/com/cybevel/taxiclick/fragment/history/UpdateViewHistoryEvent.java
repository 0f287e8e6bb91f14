package com.cybevel.taxiclick.fragment.history;

/**
 * This class represents the event that will be dispatched in order to update the history list
 */
public class UpdateViewHistoryEvent {

    /**
     * Carries no data. Receiving this event type triggers the list reload.
     */
    public UpdateViewHistoryEvent() {
    }
}
