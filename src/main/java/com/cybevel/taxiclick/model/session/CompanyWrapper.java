package com.cybevel.taxiclick.model.session;

import com.cybevel.taxiclick.model.Company;

/**
 * Plain copy of a Company: it keeps no reference to the (possibly Realm-managed) object, so it can
 * cross threads and be written with Gson. A null company gives a wrapper with null values.
 */
public class CompanyWrapper {

    private String companyConfigurationId;
    private String companyId;
    private String configurationId;
    private String name;
    private String creditCardCode;
    private String adaptedTaxiCode;
    private boolean subscribed;
    private String subscriberNum;
    private String userNum;
    private String password;

    public CompanyWrapper(Company company) {
        if (company == null)
            return;
        companyConfigurationId = company.getCompany_configuration_id();
        companyId = company.getCompany_id();
        configurationId = company.getConfiguration_id();
        name = company.getDescription_company();
        creditCardCode = company.getCredit_card_req();
        adaptedTaxiCode = company.getHandicapped_req();
        subscribed = company.isSubscribed();
        subscriberNum = company.getSubscriberNum();
        userNum = company.getUserNum();
        password = company.getPassword();
    }

    public String getCompany_configuration_id() {
        return companyConfigurationId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getName() {
        return name;
    }

    /**
     * The requirement code of "credit card" for this company.
     */
    public String getCreditCardCode() {
        return creditCardCode;
    }

    /**
     * The requirement code of "adapted taxi" for this company.
     */
    public String getAdaptedTaxiCode() {
        return adaptedTaxiCode;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getSubscriberNum() {
        return subscriberNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getPassword() {
        return password;
    }
}
