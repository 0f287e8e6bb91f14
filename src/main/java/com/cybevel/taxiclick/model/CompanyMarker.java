package com.cybevel.taxiclick.model;

import com.cybevel.taximes.R;
import com.cybevel.taxiclick.model.session.CompanyWrapper;

public class CompanyMarker {

    private final int iconResId = R.drawable.subscriber_on;
    private CompanyWrapper company;

    public CompanyMarker() {
    }

    public CompanyMarker(Company company) {
        this.company = new CompanyWrapper(company);
    }

    /**
     * Needs company. The no-argument constructor leaves it null, and no setter exists, so such
     * instances throw here.
     */
    public String getTitle() {
        return company.getName();
    }

    public int getIconResId() {
        return iconResId;
    }

    public CompanyWrapper getCompany() {
        return company;
    }
}
