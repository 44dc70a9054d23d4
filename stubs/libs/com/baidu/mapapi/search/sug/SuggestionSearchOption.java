package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu Map SDK's SuggestionSearchOption: the typed keyword and the city to
 * search in.
 */
public class SuggestionSearchOption {

    private String city;
    private String keyword;

    public SuggestionSearchOption() {
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getCity() {
        return city;
    }

    public String getKeyword() {
        return keyword;
    }
}
