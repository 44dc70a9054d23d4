package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu Map SDK's OnGetSuggestionResultListener: receives place suggestions.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
