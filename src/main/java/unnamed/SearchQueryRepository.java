/*
 * Stores and reads free-word search histories for several salon and style categories through
 * FreewordPreference. Two categories accept new queries; each query is appended, the list is
 * trimmed to six entries and written back. Six categories are read as RxJava Observables.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.List;

import jp.co.valvilio.beauty.android.io.pref.FreewordPreference;

public class SearchQueryRepository {

    public final FreewordPreference freewordPreference;

    public SearchQueryRepository(PreferenceProvider preferenceProvider) {
        this.freewordPreference = preferenceProvider.getFreewordPreference();
    }

    // keeps only the six most recent queries
    public void addHairStyleQuery(String query) {
        // Relies on the returned list accepting add and remove. Only one oldest entry is dropped
        // per call, so the cap holds only while stored lists never exceed six. Duplicates are
        // kept.
        List<String> history = freewordPreference.getHairStyleQueries();
        history.add(query);
        if (history.size() > 6) {
            // Example: six stored plus the new one makes seven, so the oldest, at index 0, is
            // removed and six remain.
            history.remove(0);
        }
        freewordPreference.setHairStyleQueries(history);
    }

    public void addNailDesignQuery(String query) {
        // Same append-and-trim rule as addHairStyleQuery, applied to the nail design history.
        List<String> history = freewordPreference.getNailDesignQueries();
        history.add(query);
        if (history.size() > 6) {
            history.remove(0);
        }
        freewordPreference.setNailDesignQueries(history);
    }

    public Observable<List<String>> getEsteSalonQueries() {
        // fromCallable delays the read until subscription and reads again for each subscriber.
        return Observable.fromCallable(freewordPreference::getEsteSalonQueries);
    }

    public Observable<List<String>> getHairSalonQueries() {
        return Observable.fromCallable(freewordPreference::getHairSalonQueries);
    }

    public Observable<List<String>> getHairStyleQueries() {
        return Observable.fromCallable(freewordPreference::getHairStyleQueries);
    }

    public Observable<List<String>> getNailDesignQueries() {
        return Observable.fromCallable(freewordPreference::getNailDesignQueries);
    }

    public Observable<List<String>> getNailSalonQueries() {
        return Observable.fromCallable(freewordPreference::getNailSalonQueries);
    }

    public Observable<List<String>> getRelaxSalonQueries() {
        return Observable.fromCallable(freewordPreference::getRelaxSalonQueries);
    }
}
