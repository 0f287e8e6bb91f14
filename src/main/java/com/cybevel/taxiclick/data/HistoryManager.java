/*
 * Keeps the history as one JSON map from id to HistoryInstance under the "HistoryList" preference.
 * Each add or remove reads the whole map, changes it and writes all of it back.
 */
package com.cybevel.taxiclick.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybevel.taxiclick.fragment.history.HistoryInstance;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;

import java.util.HashMap;
import java.util.Map;

public class HistoryManager {

    public static Map<Integer, HistoryInstance> getHistory() {
        Map<Integer, HistoryInstance> history;
        Gson gson = new Gson();
        String histStr = PrefsStore.getString(LifeApp.getInstance(),"HistoryList");
        // A missing or empty stored string gives a new empty HashMap, so callers never receive
        // null for a blank store.
        if (!TextUtils.isEmpty(histStr)) {
            history  = gson.fromJson(histStr, new TypeToken<Map<Integer, HistoryInstance>>(){} .getType());
            DebugLog.logError("HistoryManager","history size "+ history.size());
        } else {
            history = new HashMap<>();
        }
        return history;
    }

    public static void addHistory(HistoryInstance instance) {
        Map<Integer,HistoryInstance> history = getHistory();
        // An entry whose id is already present replaces the old one.
        history.put(instance.getId(), instance);
        PrefsStore.saveString(LifeApp.getInstance(),toJson(history), "HistoryList");
    }

    public static void removeHistory(Integer id) {
        Map<Integer,HistoryInstance> history = getHistory();
        // Removing an absent id still rewrites the unchanged map.
        history.remove(id);
        PrefsStore.saveString(LifeApp.getInstance(),toJson(history), "HistoryList");
    }

    private static String toJson(Map<Integer, HistoryInstance> history) {
        Gson gson = new Gson();
        return gson.toJson(history);
    }
}
