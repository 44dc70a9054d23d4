package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's SuggestionResult: the places suggested for a keyword.
 */
public class SuggestionResult extends SearchResult {

    private List<SuggestionInfo> allSuggestions;

    public SuggestionResult() {
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    public void setAllSuggestions(List<SuggestionInfo> allSuggestions) {
        this.allSuggestions = allSuggestions;
    }

    /** One suggested place. A run makes these for {@link SuggestionSearch#setTestSuggestions}. */
    public static class SuggestionInfo {
        public String city;
        public String address;
        private LatLng pt;

        public SuggestionInfo(String city, String address, LatLng pt) {
            this.city = city;
            this.address = address;
            this.pt = pt;
        }

        public LatLng getPt() {
            return pt;
        }
    }
}
