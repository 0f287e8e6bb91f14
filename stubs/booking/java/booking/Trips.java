/*
 * Stand-in for the booking service (not part of the app): the state it keeps (customers registered
 * with their PIN, trips booked) and a plain stand-in dispatcher that moves each trip along a fixed
 * path as time passes: 951 until the pickup time, 949 (a vehicle coming from near the pickup), 953
 * (at the pickup), 954 (on board), then 955 (finished, with price, distance and time); a cancelled
 * trip is 956. One step lasts booking.step.ms milliseconds (system property, default 60000).
 */
package booking;

import booking.Companies.Company;
import booking.Companies.Vehicle;
import booking.Gazetteer.Address;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Trips {

    static final class Customer {
        String prefix;
        String phone;
        String name;
        String pin;
    }

    static final class Trip {
        int id;
        Company company;
        String owner;
        Address pickup;
        Address destination;
        long pickupAt;
        String remarks;
        Vehicle vehicle;
        boolean cancelled;
    }

    /** A trip as the service reports it; the field names are the app's (InfoTripResponse). */
    static final class Info {
        int TripID;
        int StatusCode;
        String StatusDescription = "";
        int VehicleID;
        String VehicleTAG = "";
        String VehicleDescription = "";
        String VehicleLicense = "";
        double Latitude;
        double Longitude;
        Address PickupStreet;
        String PickupDate;
        String Remarks = "";
        String ETA = "";
        Address DestinationStreet;
        String FleetName = "";
        String FleetTaxId = "";
        String FleetAddress = "";
        String FleetPhone = "";
        double price;
        String currencySymbol = "";
        double distance;
        String distanceUnit = "km";
        double timeInSeconds;
    }

    static final int SCHEDULED = 951;
    static final int ASSIGNED = 949;
    static final int AT_PICKUP = 953;
    static final int ON_BOARD = 954;
    static final int FINISHED = 955;
    static final int CANCELLED = 956;
    private static final Map<Integer, String> DESCRIPTIONS = new HashMap<>();

    static {
        DESCRIPTIONS.put(SCHEDULED, "Booked for later");
        DESCRIPTIONS.put(ASSIGNED, "Vehicle assigned, on its way");
        DESCRIPTIONS.put(AT_PICKUP, "Vehicle at the pickup");
        DESCRIPTIONS.put(ON_BOARD, "Passenger on board");
        DESCRIPTIONS.put(FINISHED, "Trip finished");
        DESCRIPTIONS.put(CANCELLED, "Trip cancelled");
    }

    // Where the assigned vehicle sets off from, in degrees from the pickup (about 800 m away)
    private static final double APPROACH = 0.005;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private int nextTripId = 5001;

    /** Registers (again) the customer of that phone with a new PIN, and returns the PIN. */
    String register(String prefix, String phone, String name) {
        Customer c = new Customer();
        c.prefix = prefix;
        c.phone = phone;
        c.name = name;
        c.pin = String.format("%04d", random.nextInt(10000));
        customers.put(phone, c);
        return c.pin;
    }

    /** "" when the phone is registered and the PIN matches, else the error code. */
    String authenticate(String phone, String pin) {
        Customer c = customers.get(phone);
        if (c == null)
            return BookingServer.UNKNOWN_CUSTOMER;
        return c.pin.equals(pin) ? "" : BookingServer.WRONG_PIN;
    }

    Trip book(Company company, String owner, Address pickup, Address destination, long pickupAt, String remarks, Vehicle vehicle) {
        Trip t = new Trip();
        t.id = nextTripId++;
        t.company = company;
        t.owner = owner;
        t.pickup = pickup;
        t.destination = destination;
        t.pickupAt = pickupAt;
        t.remarks = remarks == null ? "" : remarks;
        t.vehicle = vehicle;
        trips.put(t.id, t);
        return t;
    }

    Trip find(int id) {
        return trips.get(id);
    }

    /** The owner's trips with the company that are not finished or cancelled yet. */
    List<Info> active(Company company, String owner, long now) {
        List<Info> result = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.company == company && t.owner.equals(owner)) {
                Info info = info(t, now);
                if (info.StatusCode != FINISHED && info.StatusCode != CANCELLED)
                    result.add(info);
            }
        }
        return result;
    }

    static int status(Trip t, long now) {
        return info(t, now).StatusCode;
    }

    /** The trip as it stands at the time now, on the dispatcher's fixed path. */
    static Info info(Trip t, long now) {
        Info i = new Info();
        i.TripID = t.id;
        i.PickupStreet = t.pickup;
        i.DestinationStreet = t.destination;
        i.PickupDate = "/Date(" + t.pickupAt + ")/";
        i.Remarks = t.remarks;
        i.FleetName = t.company.fleet.name;
        i.FleetTaxId = t.company.fleet.taxId;
        i.FleetAddress = t.company.fleet.address;
        i.FleetPhone = t.company.fleet.phone;
        i.currencySymbol = t.company.tariff.currency;
        Address to = t.destination != null ? t.destination : t.pickup;
        long step = Math.max(1L, Long.getLong("booking.step.ms", 60000L));
        long since = now - t.pickupAt;
        double part = (since % step) / (double) step;
        if (t.cancelled) {
            i.StatusCode = CANCELLED;
        } else if (since < 0) {
            i.StatusCode = SCHEDULED;
        } else if (since < step) {
            i.StatusCode = ASSIGNED;
            i.Latitude = t.pickup.Lat + APPROACH * (1 - part);
            i.Longitude = t.pickup.Lng + APPROACH * (1 - part);
            double km = Gazetteer.km(i.Latitude, i.Longitude, t.pickup.Lat, t.pickup.Lng);
            i.ETA = Math.max(1, Math.round(km / t.company.tariff.speedKmh * 60)) + " min";
        } else if (since < 2 * step) {
            i.StatusCode = AT_PICKUP;
            i.Latitude = t.pickup.Lat;
            i.Longitude = t.pickup.Lng;
        } else if (since < 3 * step) {
            i.StatusCode = ON_BOARD;
            i.Latitude = t.pickup.Lat + (to.Lat - t.pickup.Lat) * part;
            i.Longitude = t.pickup.Lng + (to.Lng - t.pickup.Lng) * part;
        } else {
            i.StatusCode = FINISHED;
            i.Latitude = to.Lat;
            i.Longitude = to.Lng;
            i.distance = Math.round(Gazetteer.km(t.pickup.Lat, t.pickup.Lng, to.Lat, to.Lng) * 100) / 100.0;
            i.timeInSeconds = Math.round(i.distance / t.company.tariff.speedKmh * 3600);
            i.price = Math.round((t.company.tariff.flagFall + t.company.tariff.perKm * i.distance) * 100) / 100.0;
        }
        i.Latitude = Math.round(i.Latitude * 1e6) / 1e6;
        i.Longitude = Math.round(i.Longitude * 1e6) / 1e6;
        if (i.StatusCode != SCHEDULED && i.StatusCode != CANCELLED) {
            i.VehicleID = t.vehicle.id;
            i.VehicleTAG = t.vehicle.tag;
            i.VehicleDescription = t.vehicle.description;
            i.VehicleLicense = t.vehicle.license;
        }
        i.StatusDescription = DESCRIPTIONS.get(i.StatusCode);
        return i;
    }
}
