package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Every method takes a Kotlin Continuation last and returns Object, the Java shape of a suspend
 * function. Endpoint, params and headers are given per call.
 */
public interface ApiService {
    Object fetchDetails(
            String endpoint,
            Map params,
            Map headers,
            Continuation continuation
    );

    Object fetchList(
            String endpoint,
            Map params,
            Map headers,
            Continuation continuation
    );

    Object submitReview(
            String endpoint,
            Map params,
            Map headers,
            ExperiencesViewState body,
            Continuation continuation
    );

    Object uploadImage(
            String endpoint,
            Map params,
            Map headers,
            PluginViewState body,
            Continuation continuation
    );

    /**
     * The only call with no endpoint, params or headers.
     */
    Object refreshToken(Continuation continuation
    );

    Object updateProfile(
            String endpoint,
            Map params,
            Map headers,
            ExperienceResponse body,
            Continuation continuation
    );

    Object searchWithFilters(
            String endpoint,
            Map params,
            Map headers,
            String body,
            Continuation continuation);
}
