package com.cybevel.taxiclick.fragment.history;

/**
 * A trip booked from this device: its trip id with the company and configuration it was booked
 * with. HistoryManager keeps these as JSON, keyed by the trip id.
 */
public class HistoryInstance {

    private int id;
    private String companyId;
    private String configurationId;

    public HistoryInstance(int id, String companyId, String configurationId) {
        this.id = id;
        this.companyId = companyId;
        this.configurationId = configurationId;
    }

    public int getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }
}
