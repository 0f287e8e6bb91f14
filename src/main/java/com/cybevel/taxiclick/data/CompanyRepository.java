/*
 * Stores and looks up taxi companies and the user's selected company, using Realm with two
 * preference entries as backup. "currentCompany" holds the selected company as JSON, and
 * "companies" holds a JSON list of company responses. saveCompany and clearCurrentCompany keep the
 * selected id in UserInfo and in the "Company_configuration_id" preference. getCompanyByConfigId
 * searches Realm by company_id and then the preference list, and getCurrentCompany adds the
 * "currentCompany" JSON as a last fallback.
 */
package com.cybevel.taxiclick.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.responseWS.ResponseCompany;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CompanyRepository {

  /**
   * Returns every Company in the default Realm as an array in query order; an empty store gives an
   * empty array.
   */
  public static Company[] getAllCompanies() {
    Realm realm = Realm.getDefaultInstance();
    RealmResults<Company> companies = realm.where(Company.class).findAll();

    List<Company> companyList = new ArrayList<>();

    for (Company company : companies) {
      companyList.add(company);
    }

    return companyList.toArray(new Company[companyList.size()]);
  }

  /**
   * Makes the given company the current one by writing its JSON and configuration id to
   * preferences and saving the id in UserInfo within one transaction. The Realm is closed after
   * both success and failure.
   */
  public static void saveCompany(Company company) {
    Realm realm = Realm.getDefaultInstance();
    UserInfo userInfo = RealmHelper.getUserInfo();
    try {
      // The company JSON is written to preferences before the Realm transaction, so it stays
      // stored even if the Realm write fails.
      // A company read from Realm is copied out first, as Gson only sees a plain object's fields.
      PrefsStore.saveString(LifeApp.getInstance(),new Gson().toJson(company.isManaged() ? realm.copyFromRealm(company) : company),
          "currentCompany");
      realm.beginTransaction();
      // A null UserInfo throws here, and the catch below handles it.
      userInfo.setLastCompanyConfigurationIdSelected(company.getCompany_configuration_id());
      PrefsStore.saveString(LifeApp.getInstance(),company.getCompany_configuration_id(),
          "Company_configuration_id");
      // Stores userInfo whether or not it is already managed, replacing any stored row that has
      // the same primary key.
      realm.copyToRealmOrUpdate(userInfo);
      realm.commitTransaction();
    } catch (Exception e) {
      // Any failure is printed, and a write it broke off is cancelled.
      e.printStackTrace();
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
    }
    realm.close();
  }

  /**
   * The "currentCompany" preference is cleared even when no UserInfo exists. The selected id in
   * UserInfo and "Company_configuration_id" are cleared only when a UserInfo is found, and the id
   * becomes an empty string.
   */
  public static void clearCurrentCompany() {
    Realm realm = Realm.getDefaultInstance();
    try {
      UserInfo userInfo = RealmHelper.getUserInfo();
      PrefsStore.saveString(LifeApp.getInstance(),null,
          "currentCompany");
      if (userInfo != null) {
        realm.beginTransaction();
        userInfo.setLastCompanyConfigurationIdSelected("");
        PrefsStore.saveString(LifeApp.getInstance(),null,
            "Company_configuration_id");
        realm.copyToRealmOrUpdate(userInfo);
        realm.commitTransaction();
        realm.close();
      } else {
        realm.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
      // An open transaction is cancelled before the Realm is closed.
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      realm.close();
    }
  }

  /**
   * Deletes companies inside one transaction, either the set from getNearCompanies(true) when near
   * is set or every stored company otherwise.
   */
  public static void deleteCompanies(boolean near) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    Company[] companies;
    if (near) {
      companies = getNearCompanies(true);
    } else {
      companies = getAllCompanies();
    }

    // Entries that are not Realm objects throw on deleteFromRealm, and the catch skips them.
    for (Company company : companies) {
      try {
        company.deleteFromRealm();
      } catch (Exception e) {
        //That means that this company is not in realm.
      }
    }
    realm.commitTransaction();
    realm.close();
  }

  /**
   * Sets the subscribed-usage flag on the company matching the selected id inside a transaction;
   * nothing changes when no company matches. A company rebuilt from preferences is changed only in
   * memory.
   */
  public static void setUsingSubscribed(boolean state) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    Company company = CompanyRepository.getCompanyByConfigId(RealmHelper.getUserInfo().getLastCompanyConfigurationIdSelected());
    if (company != null){
      company.setIsUsingSubscribed(state);
    }
    realm.commitTransaction();
    realm.close();
  }

  /**
   * Looks up a company by id in Realm first and then in the "companies" preference list, returning
   * null when neither has it. Realm errors are printed and lead to the fallback, and malformed
   * preference JSON is printed and gives null.
   */
  public static Company getCompanyByConfigId(String configuration_id) {
    Company company = null;

    // An id containing a dash ("<company_id>-<configuration_id>") keeps only its first segment. For
    // example, "12-34" becomes "12", which is then compared with company_id. Null or empty ids
    // pass through unchanged.
    if (!TextUtils.isEmpty(configuration_id)) {
      if (configuration_id.contains("-")) {
        String[] arrayId = configuration_id.split("-");
        configuration_id = arrayId[0];
      }
    }
    DebugLog.logError("getCompanyByConfigId","companyConfigId = "+configuration_id);
    try {
      try {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Company> query = realm.where(Company.class);
        query.equalTo("company_id", configuration_id);

        // If several companies share the id, only the first one is returned.
        if (query.count() > 0) {
          company = query.findFirst();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      if (null != company) {
        return company;
      }

      // Not in Realm: fall back to the companies stored in preferences
      Gson gson = new Gson();
      List<ResponseCompany.CompanyResponse> list = gson.fromJson(PrefsStore.getString(LifeApp.getInstance(),"companies"),
          new TypeToken<List<ResponseCompany.CompanyResponse>>() {
          }.getType());

      DebugLog.logError("SharedPref",
          "Stored " + (list != null ? list.size() : 0) + " companies");

      if (null != list && list.size() > 0) {
        for (int i = 0; i < list.size(); i++) {
          ResponseCompany.CompanyResponse c = list.get(i);
          // Matches on Company_ID alone, as the Realm query does, so the configuration id plays no
          // part.
          if (TextUtils.equals(c.getCompany_ID(), configuration_id)) {
            // The fourth argument rebuilds the dashed id, so company 12 with configuration 34
            // gives "12-34". The result is a new object that is not stored in Realm.
            company = new Company(c.Api_Version, c.Company_ID,
                c.Configuration_ID,
                c.Company_ID + "-" + c.Configuration_ID,
                c.Credit_Card_Req,
                c.Description,
                c.Displayed_Req,
                c.Handicapped_Req,
                c.Main_Phone,
                true,
                c.lastError,
                c.isSubscribed,
                c.isUsingSubscribed,
                c.subscriberNum,
                c.userNum,
                c.password);
            DebugLog.logError("Search", "Company found");
            break;
          } else {
            DebugLog.logError("Search",
                "Company Id = " + c.getCompany_ID() + " Config = " + c.getCompany_Configuration_ID());
          }
        }
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    return company;
  }

  /**
   * Returns the company for the id selected in UserInfo, or, if that lookup finds nothing, the
   * JSON saved by saveCompany under "currentCompany". It returns null when the Realm cannot be
   * opened or no UserInfo exists.
   */
  public static Company getCurrentCompany() {

    Realm realm = null;
    try {
      realm = Realm.getDefaultInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (realm == null) return null;

    Company company = null;
    UserInfo userInfo = RealmHelper.getUserInfo();
    if (userInfo != null) {
      company = CompanyRepository.getCompanyByConfigId(userInfo.getLastCompanyConfigurationIdSelected());
      if (company == null) {
        Gson gson = new Gson();
        company = gson.fromJson(PrefsStore.getString(LifeApp.getInstance(),
            "currentCompany"), Company.class);
      }
    }
    realm.close();
    return company;
  }

  /**
   * The result is built from the "companies" preference list, with one new company per entry and
   * the near argument not filtering them. An absent or empty list gives an empty array.
   */
  public static Company[] getNearCompanies(boolean near) {
    Realm realm = Realm.getDefaultInstance();
    RealmResults<Company> companiesL = realm.where(Company.class).equalTo("near",
        near).findAll();

    List<Company> companyList = new ArrayList<>();

    for (Company company : companiesL) {
      companyList.add(company);
    }
    Company[] companies= companyList.toArray(new Company[companyList.size()]);
    realm.close();

    Gson gson = new Gson();
    // Unlike getCompanyByConfigId, a JsonSyntaxException here is not caught and reaches the
    // caller.
    List<ResponseCompany.CompanyResponse> list = gson.fromJson(PrefsStore.getString(LifeApp.getInstance(),"companies"),
        new TypeToken<List<ResponseCompany.CompanyResponse>>() {
        }.getType());

    List<Company> savedCompanies = new ArrayList<>();
    if (null != list && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        ResponseCompany.CompanyResponse c = list.get(i);
        // Each entry is rebuilt the same way as in getCompanyByConfigId, including the dashed
        // "<Company_ID>-<Configuration_ID>" id.
        savedCompanies.add(new Company(c.Api_Version,c.Company_ID,
            c.Configuration_ID,
            c.Company_ID+"-"+ c.Configuration_ID,
            c.Credit_Card_Req,
            c.Description,
            c.Displayed_Req,
            c.Handicapped_Req,
            c.Main_Phone,
            true,
            c.lastError,
            c.isSubscribed,
            c.isUsingSubscribed,
            c.subscriberNum, c.userNum,
            c.password));
      }
      companies = new Company[savedCompanies.size()];
      for (int i = 0; i < savedCompanies.size(); i++) {
        companies[i] = savedCompanies.get(i);
      }
    } else {
      companies = new Company[0];
    }
    return companies;
  }


}
