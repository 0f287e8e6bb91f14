package com.cybevel.taxiclick.fragment.taketaxi;

/**
 * Notify the events of the take taxi view, so that the toolbar is decoupled from {@link TakeTaxiPropertyLayer}.
 */
public interface TakeTaxiListener {
    /**
     * Notify when the back button of the take taxi view is pressed.
     */
    void onDrawerTakeTaxiBack();

    /**
     * Notify when the history button of the take taxi view is pressed.
     */
    void onDrawerTakeTaxiHistory();

    /**
     * Notify when a text field is selected to search an address.
     *
     * @param show boolean - If is true, the search is shown.
     */
    void onTextFieldSelectedToSearch(boolean show);

    /**
     * Notify when the text field to select a company is selected.
     */
    void onTextFieldSelectedToCompany();

    /**
     * Notify when the take taxi view appears, so that the toolbar is shown.
     */
    void showToolbarOnAppearTakeTaxiView();

}
