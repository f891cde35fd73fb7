package r10.one.auth

/**
 * The service configuration under [baseUrl] could not be read.
 */
public class ServiceDiscoveryError(baseUrl: String, cause: Throwable? = null) :
    NetworkError("Service discovery failed for $baseUrl", cause)
