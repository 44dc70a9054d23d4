package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Map SDK's SearchResult: the base of every search answer, with its error
 * code (NO_ERROR when the search found something).
 */
public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    /**
     * Only two codes exist in this stub; the SDK's ERRORNO has many more.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
