package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu Map SDK's SuggestionSearchOption: the typed keyword (the city to search
 * in is accepted and ignored).
 */
public class SuggestionSearchOption {

    private String keyword;

    public SuggestionSearchOption() {
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }
}
