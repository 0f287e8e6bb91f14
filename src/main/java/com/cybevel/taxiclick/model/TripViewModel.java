/*
 * Wraps one TripInfo for display: it turns the pickup and destination streets into single address
 * lines and passes the date, status code and map flag through. Every getter except hasDestination
 * reads trip without a null check, so on an instance from the no-argument constructor none of them
 * may be called.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.Map;

public class TripViewModel {
    private TripInfo trip;
    private final int iconRes;

    public TripViewModel() {
        this.iconRes = R.drawable.subscriber_on;
    }

    public TripViewModel(TripInfo trip) {
        this.iconRes = R.drawable.subscriber_on;
        this.trip = trip;
    }

    /**
     * Returns an empty string when there is no pickup street, and the bare street name when its
     * building number is empty. Otherwise the country's format map supplies the first and coma
     * flags for formatAddress. The building number must be non-null, as isEmpty is called on it.
     */
    public String getPickupAddress() {
        String pickupAddress = "";
        if (trip.getPickupStreet() != null) {
            if (trip.getPickupStreet() != null && trip.getPickupStreet().getBuilding_num().isEmpty())
                pickupAddress = trip.getPickupStreet().getStreet_name();
            else {

                Map<String, Boolean> addressFormat = ViewUtils.getAddressFormat(trip.getPickupStreet().getCountry_code());
                pickupAddress = ViewUtils.formatAddress(trip.getPickupStreet().getBuilding_num(),
                        trip.getPickupStreet().getStreet_name(), trip.getPickupStreet().getCountry_code(),
                        addressFormat.get("first"), addressFormat.get("coma"));
            }
        }
        return pickupAddress;
    }

    public boolean hasDestination() {
        return trip != null && trip.getDestinationStreet() != null;
    }

    /**
     * Same rules as the pickup line, applied to the destination street.
     */
    public String getDestinationAddress() {
        String secondLine = "";
        if (trip.getDestinationStreet() != null) {
            if (trip.getDestinationStreet().getBuilding_num().isEmpty()) {
                secondLine = trip.getDestinationStreet().getStreet_name();
            } else {
                Map<String, Boolean> addressFormat = ViewUtils.getAddressFormat(trip.getDestinationStreet().getCountry_code());
                secondLine = ViewUtils.formatAddress(trip.getDestinationStreet().getBuilding_num(),
                        trip.getDestinationStreet().getStreet_name(), trip.getDestinationStreet().getCountry_code(),
                        addressFormat.get("first"), addressFormat.get("coma"));
            }
        }

        return secondLine;
    }

    public double getPickupDate() {
        return trip.getPickupDate();
    }

    public int getStatusCode() {
        return trip.getStatusCode();
    }

    public boolean isMapShowing() {
        return trip.isMapShowing();
    }
}
