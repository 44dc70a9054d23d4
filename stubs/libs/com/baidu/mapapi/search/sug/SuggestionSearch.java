package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's SuggestionSearch (place suggestions for typed text, normally
 * answered by Baidu's servers). A request is answered on the main thread with the places a run
 * put in through {@link #setTestSuggestions(List)}, or with an empty RESULT_NOT_FOUND answer.
 * Requests made after {@link #destroy()} are refused.
 */
public class SuggestionSearch {

    private static volatile List<SuggestionResult.SuggestionInfo> testSuggestions;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.getKeyword() == null) {
            return false;
        }
        final OnGetSuggestionResultListener target = listener;
        final SuggestionResult result = new SuggestionResult();
        List<SuggestionResult.SuggestionInfo> given = testSuggestions;
        if (given == null || given.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            result.setAllSuggestions(new ArrayList<>());
        } else {
            result.setAllSuggestions(new ArrayList<>(given));
        }
        mainHandler.post(() -> {
            if (target != null) {
                target.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    // ---- for a run ----

    /** The places every later request is answered with; null or empty for "nothing found". */
    public static void setTestSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        testSuggestions = suggestions == null ? null : new ArrayList<>(suggestions);
    }
}
