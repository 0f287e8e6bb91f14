/*
 * Stand-in for the booking service (not part of the app): the taxi companies with their
 * configuration, service area, requirement catalogue and fleet (data/companies.json), and the
 * subscriber accounts (data/subscribers.json).
 */
package booking;

import java.util.ArrayList;
import java.util.List;

final class Companies {

    /** A requirement as the service sends it; the field names are the app's (RequirementsResponse). */
    static class RequirementEntry {
        String Code;
        String Description;
    }

    static final class Requirement extends RequirementEntry {
        boolean displayed;
    }

    static final class Area {
        double lat;
        double lng;
        double radiusKm;
    }

    static final class Fleet {
        String name;
        String taxId;
        String address;
        String phone;
    }

    static final class Tariff {
        double flagFall;
        double perKm;
        String currency;
        double speedKmh;
    }

    static final class Vehicle {
        int id;
        String tag;
        String description;
        String license;
        List<String> features;
    }

    static final class Company {
        String companyId;
        String configurationId;
        String apiVersion;
        String description;
        String phone;
        Area area;
        List<Requirement> requirements;
        String creditCardReq;
        String handicappedReq;
        Fleet fleet;
        Tariff tariff;
        List<Vehicle> vehicles;

        boolean covers(double lat, double lng) {
            return Gazetteer.km(area.lat, area.lng, lat, lng) <= area.radiusKm;
        }
    }

    static final class User {
        int userNo;
        String password;
    }

    static final class Subscriber {
        String companyId;
        String configurationId;
        int subscriberNo;
        String name;
        List<User> users;
    }

    /** A company as the service lists it; the field names are the app's (CompanyResponse). */
    static final class CompanyEntry {
        String Api_Version;
        String Company_ID;
        String Configuration_ID;
        String Company_Configuration_ID;
        String Credit_Card_Req;
        String Description;
        String Displayed_Req;
        String Handicapped_Req;
        String Main_Phone;
        boolean near = false;
        String lastError = "";
        boolean isSubscribed = false;
        boolean isUsingSubscribed = false;
        String subscriberNum = "";
        String userNum = "";
        String password = "";
    }

    // Error codes of CheckSubscriberAccess, as the app maps them to its fields
    static final String UNKNOWN_SUBSCRIBER = "-2000";
    static final String UNKNOWN_USER = "-2001";
    static final String WRONG_PASSWORD = "-2005";

    private final List<Company> companies;
    private final List<Subscriber> subscribers;

    Companies(List<Company> companies, List<Subscriber> subscribers) {
        // The app keeps at most 30 requirements, splits its keys on '-', and looks the card and
        // wheelchair requirements up in the catalogue.
        for (Company c : companies) {
            List<String> codes = new ArrayList<>();
            for (Requirement r : c.requirements)
                codes.add(r.Code);
            if (codes.size() > 30 || c.configurationId.contains("-")
                    || !codes.contains(c.creditCardReq) || !codes.contains(c.handicappedReq))
                throw new IllegalStateException("companies.json: inconsistent company " + c.companyId + "-" + c.configurationId);
        }
        this.companies = companies;
        this.subscribers = subscribers;
    }

    Company find(String companyId, String configurationId) {
        for (Company c : companies)
            if (c.companyId.equals(companyId) && c.configurationId.equals(configurationId))
                return c;
        return null;
    }

    /** The company configurations whose service area holds the point. */
    List<CompanyEntry> serving(double lat, double lng) {
        List<CompanyEntry> result = new ArrayList<>();
        for (Company c : companies) {
            if (!c.covers(lat, lng))
                continue;
            CompanyEntry e = new CompanyEntry();
            e.Api_Version = c.apiVersion;
            e.Company_ID = c.companyId;
            e.Configuration_ID = c.configurationId;
            e.Company_Configuration_ID = c.companyId + "-" + c.configurationId;
            e.Credit_Card_Req = c.creditCardReq;
            e.Description = c.description;
            e.Handicapped_Req = c.handicappedReq;
            e.Main_Phone = c.phone;
            StringBuilder displayed = new StringBuilder();
            for (Requirement r : c.requirements)
                displayed.append(r.displayed ? '1' : '0');
            e.Displayed_Req = displayed.toString();
            result.add(e);
        }
        return result;
    }

    /** The company's requirement catalogue, in its order. */
    static List<RequirementEntry> catalogue(Company c) {
        List<RequirementEntry> result = new ArrayList<>();
        for (Requirement r : c.requirements) {
            RequirementEntry e = new RequirementEntry();
            e.Code = r.Code;
            e.Description = r.Description;
            result.add(e);
        }
        return result;
    }

    /** "" when the account exists and the password matches, else the error code. */
    String checkSubscriber(Company c, Integer subscriberNo, Integer userNo, String password) {
        for (Subscriber s : subscribers) {
            if (!s.companyId.equals(c.companyId) || !s.configurationId.equals(c.configurationId)
                    || subscriberNo == null || s.subscriberNo != subscriberNo)
                continue;
            for (User u : s.users)
                if (userNo != null && u.userNo == userNo)
                    return u.password.equals(password) ? "" : WRONG_PASSWORD;
            return UNKNOWN_USER;
        }
        return UNKNOWN_SUBSCRIBER;
    }

    /** The first vehicle of the company that meets all the requirements, or null. */
    static Vehicle dispatch(Company c, List<String> codes) {
        for (Vehicle v : c.vehicles)
            if (v.features.containsAll(codes))
                return v;
        return null;
    }
}
