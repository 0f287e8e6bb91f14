/*
 * Stand-in for the booking service (not part of the app): a small HTTP server on this machine that
 * answers the twelve methods the app calls at POST /WhiskyService.svc/rest/<Method>, computing each
 * answer from its data files (gazetteer, companies, subscribers) and the state it keeps (customers,
 * trips). It prints the PIN it would send by SMS. Start: BookingServer.main(port [, step ms]), or
 * start(port)/stop() in-process; point the app at url(port) with -Dbooking.url.
 */
package booking;

import booking.Companies.Company;
import booking.Companies.Vehicle;
import booking.Gazetteer.Address;
import booking.Gazetteer.Street;
import booking.Trips.Trip;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class BookingServer {

    static final String PATH = "/WhiskyService.svc/rest/";
    private static final String AUTHORIZATION = "Basic "
            + Base64.getEncoder().encodeToString("API_USER:API_PASSWORD".getBytes(StandardCharsets.UTF_8));

    // Error codes of the customer and trip methods
    static final String UNKNOWN_COMPANY = "-1000";
    static final String UNKNOWN_CUSTOMER = "-1001";
    static final String WRONG_PIN = "-1002";
    static final String BAD_REQUEST = "-1003";
    static final String UNKNOWN_TRIP = "-3000";
    static final String BAD_PICKUP = "-3001";
    static final String TRIP_ENDED = "-3002";
    static final String NO_VEHICLE = "-3003";
    static final String BAD_DATE = "-3004";

    /** The reply every method sends; the field names are the app's. */
    static final class Envelope {
        Boolean success;
        String errorCode = "";
        String message = "";
        int total;
        Object data;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static boolean verbose;
    private static Gazetteer gazetteer;
    private static Companies companies;
    private static Trips trips;

    private BookingServer() {
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port) with fresh state; returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null)
            return server.getAddress().getPort();
        gazetteer = read("gazetteer.json", Gazetteer.class);
        companies = new Companies(read("companies.json", new TypeToken<List<Company>>() {
        }.getType()), read("subscribers.json", new TypeToken<List<Companies.Subscriber>>() {
        }.getType()));
        trips = new Trips();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, BookingServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    /** The base URL the app takes in booking.url to reach the stand-in on that port. */
    public static String url(int port) {
        return "http://127.0.0.1:" + port + PATH;
    }

    /** Arguments: port (default 8888), then the length of a dispatch step in ms (default 60000). */
    public static void main(String[] args) throws Exception {
        if (args.length > 1)
            System.setProperty("booking.step.ms", args[1]);
        verbose = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8888);
        System.out.println("Booking service stand-in at " + url(port) + " (status step "
                + Long.getLong("booking.step.ms", 60000L) + " ms)");
        Thread.currentThread().join();
    }

    private static <T> T read(String name, Type type) throws IOException {
        InputStream in = BookingServer.class.getResourceAsStream("/booking/" + name);
        if (in == null)
            throw new IOException("booking/" + name + " is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(PATH.length());
        int code = 200;
        Envelope reply;
        try {
            JsonElement body = JsonParser.parseString(decode(readAll(exchange.getRequestBody())));
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                reply = fail(BAD_REQUEST, "POST only");
            } else if (!AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                reply = fail(BAD_REQUEST, "Not authorized");
            } else if (!body.isJsonObject()) {
                code = 400;
                reply = fail(BAD_REQUEST, "The body must be a JSON object");
            } else {
                reply = answer(method, body.getAsJsonObject(), exchange.getRequestHeaders().getFirst("ConfigurationId"));
                if (reply == null) {
                    code = 404;
                    reply = fail(BAD_REQUEST, "Unknown method " + method);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = fail(BAD_REQUEST, "Malformed request: " + e.getMessage());
        }
        if (verbose)
            System.out.println(method + " -> " + code + (reply.success ? " ok" : " " + reply.errorCode + " " + reply.message));
        byte[] out = asciiJson(GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer of one method, or null for a method the service does not have. */
    private static Envelope answer(String method, JsonObject body, String configurationId) {
        long now = System.currentTimeMillis();
        switch (method) {
            case "GetStreetByCoordinates": {
                Address a = gazetteer.nearest(number(body, "latitude"), number(body, "longitude"), 0.5);
                return ok(a, a == null ? 0 : 1);
            }
            case "GetActiveCompaniesByCoordinates": {
                List<Companies.CompanyEntry> list = companies.serving(number(body, "latitude"), number(body, "longitude"));
                return ok(list, list.size());
            }
            case "QueryStreets":
                return queryStreets(body.getAsJsonObject("street"), body.has("includeCities") && body.get("includeCities").getAsBoolean());
            case "RegisterCustomer": {
                String phone = text(body, "phone");
                if (phone == null || !phone.matches("[0-9]+"))
                    return fail(BAD_REQUEST, "A phone number is needed");
                String prefix = text(body, "prefix") == null ? "" : text(body, "prefix");
                String pin = trips.register(prefix, phone, text(body, "name"));
                System.out.println("SMS to " + prefix + phone + ": your PIN is " + pin);
                return ok(pin, 1);
            }
            default:
                break;
        }
        // The other methods concern one company configuration
        Company company = companies.find(text(body, "companyId"), configurationId);
        switch (method) {
            case "CheckSubscriberAccess":
            case "GetActiveTripsBySubscriber": {
                if (company == null)
                    return fail(Companies.UNKNOWN_SUBSCRIBER, "Unknown company or configuration", false);
                String error = companies.checkSubscriber(company, integer(body, "subscriberNo"), integer(body, "userNo"), text(body, "password"));
                if (!error.isEmpty())
                    return fail(error, "The subscriber account was refused", false);
                if (method.equals("CheckSubscriberAccess"))
                    return ok(true, 1);
                List<Trips.Info> list = trips.active(company, "S" + integer(body, "subscriberNo"), now);
                return ok(list, list.size());
            }
            case "GetActiveTripsByCustomer": {
                if (company == null)
                    return fail(UNKNOWN_COMPANY, "Unknown company or configuration");
                String error = trips.authenticate(text(body, "phone"), text(body, "password"));
                if (!error.isEmpty())
                    return fail(error, "The customer was refused");
                List<Trips.Info> list = trips.active(company, "C" + text(body, "phone"), now);
                return ok(list, list.size());
            }
            case "GetVehicleRequirements": {
                if (company == null)
                    return fail(UNKNOWN_COMPANY, "Unknown company or configuration");
                List<Companies.RequirementEntry> list = Companies.catalogue(company);
                return ok(list, list.size());
            }
            case "CreateTripReservationByCustomer":
            case "CreateTripReservationBySubscriber":
                return book(company, body, method.endsWith("BySubscriber"), now);
            case "GetTripReservationStatus":
            case "CancelTripReservation": {
                Integer tripId = integer(body, "tripId");
                Trip t = tripId == null ? null : trips.find(tripId);
                // companyId is left out by the app when it is not a number
                if (t == null || !t.company.configurationId.equals(configurationId)
                        || body.has("companyId") && !t.company.companyId.equals(text(body, "companyId")))
                    return fail(UNKNOWN_TRIP, "Unknown trip");
                if (method.equals("GetTripReservationStatus"))
                    return ok(Trips.info(t, now), 1);
                int status = Trips.status(t, now);
                if (status == Trips.FINISHED || status == Trips.CANCELLED)
                    return fail(TRIP_ENDED, "The trip has already ended");
                t.cancelled = true;
                return ok(t.id, 1);
            }
            default:
                return null;
        }
    }

    private static Envelope queryStreets(JsonObject street, boolean cities) {
        if (street == null)
            return fail(BAD_REQUEST, "street is missing");
        String country = text(street, "Country_Code");
        List<Address> list = cities
                ? gazetteer.searchCities(percentDecoded(text(street, "City_Name")), country)
                : gazetteer.searchStreets(percentDecoded(text(street, "Street_Name")), text(street, "Building_Num"), country,
                percentDecoded(text(street, "City_Name")), number(street, "Lat"), number(street, "Lng"));
        return ok(list, list.size());
    }

    private static Envelope book(Company company, JsonObject body, boolean bySubscriber, long now) {
        if (company == null)
            return fail(UNKNOWN_COMPANY, "Unknown company or configuration");
        String owner;
        String error;
        if (bySubscriber) {
            error = companies.checkSubscriber(company, integer(body, "subscriberNo"), integer(body, "userNo"), text(body, "password"));
            owner = "S" + integer(body, "subscriberNo");
        } else {
            error = trips.authenticate(text(body, "phone"), text(body, "password"));
            owner = "C" + text(body, "phone");
        }
        if (!error.isEmpty())
            return fail(error, "The " + (bySubscriber ? "subscriber account" : "customer") + " was refused");
        JsonObject from = body.has("pickupStreet") && body.get("pickupStreet").isJsonObject() ? body.getAsJsonObject("pickupStreet") : null;
        Street street = gazetteer.street(text(from, "Street_Cart_ID"));
        if (street == null)
            return fail(BAD_PICKUP, "The pickup is not a known street");
        Address pickup = gazetteer.address(street, text(from, "Building_Num"), number(from, "Lat"), number(from, "Lng"));
        if (!company.covers(pickup.Lat, pickup.Lng))
            return fail(BAD_PICKUP, "The pickup is outside the company's service area");
        Address destination = null;
        JsonArray destinations = body.has("destinationsList") ? body.getAsJsonArray("destinationsList") : new JsonArray();
        if (destinations.size() > 0)
            destination = place(destinations.get(0).getAsJsonObject());
        long pickupAt = now;
        if (!Boolean.TRUE.equals(bool(body, "pickupNowFlag"))) {
            try {
                pickupAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(text(body, "pickupDate")).getTime();
            } catch (ParseException | NullPointerException e) {
                return fail(BAD_DATE, "pickupDate must look like 2017-03-13T05:24:00+0100");
            }
        }
        // One '0'/'1' flag per requirement of the catalogue, in its order
        String flags = text(body, "vehicleRequirements") == null ? "" : text(body, "vehicleRequirements");
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < flags.length(); i++) {
            if (flags.charAt(i) != '1')
                continue;
            if (i >= company.requirements.size())
                return fail(NO_VEHICLE, "Unknown requirement " + i);
            codes.add(company.requirements.get(i).Code);
        }
        Vehicle vehicle = Companies.dispatch(company, codes);
        if (vehicle == null)
            return fail(NO_VEHICLE, "No vehicle meets the requirements " + codes);
        return ok(trips.book(company, owner, pickup, destination, pickupAt, text(body, "remarks"), vehicle).id, 1);
    }

    /** A destination: the gazetteer's address when it knows the street, else the place as sent. */
    private static Address place(JsonObject o) {
        Street street = gazetteer.street(text(o, "Street_Cart_ID"));
        if (street != null)
            return gazetteer.address(street, text(o, "Building_Num"), number(o, "Lat"), number(o, "Lng"));
        Address a = new Address();
        a.Street_Cart_ID = text(o, "Street_Cart_ID") == null ? "" : text(o, "Street_Cart_ID");
        a.Street_Name = text(o, "Street_Name") == null ? "" : text(o, "Street_Name");
        a.Building_Num = text(o, "Building_Num") == null ? "" : text(o, "Building_Num");
        a.Name = (a.Street_Name + " " + a.Building_Num).trim();
        a.City_Name = text(o, "City_Name") == null ? "" : text(o, "City_Name");
        a.Lat = number(o, "Lat");
        a.Lng = number(o, "Lng");
        return a;
    }

    private static Envelope ok(Object data, int total) {
        Envelope e = new Envelope();
        e.success = true;
        e.data = data;
        e.total = total;
        return e;
    }

    private static Envelope fail(String errorCode, String message) {
        return fail(errorCode, message, null);
    }

    private static Envelope fail(String errorCode, String message, Object data) {
        Envelope e = new Envelope();
        e.success = false;
        e.errorCode = errorCode;
        e.message = message;
        e.data = data;
        return e;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Request bodies are JSON in UTF-8. */
    static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The app percent-encodes each word it searches for. */
    private static String percentDecoded(String s) {
        try {
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Non-ASCII characters as \\uXXXX escapes, so any reader's charset gets them right. */
    private static String asciiJson(String json) {
        StringBuilder out = new StringBuilder(json.length());
        for (char c : json.toCharArray())
            out.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return out.toString();
    }

    /** A string or number member as text (tripId comes as either), else null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String key) {
        try {
            return text(o, key) == null ? null : Integer.valueOf(text(o, key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(JsonObject o, String key) {
        try {
            return text(o, key) == null ? 0 : Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsBoolean();
    }
}
