/*
 * JobSupportBase subclass carrying one int status code fixed at construction.
 */
package unnamed;

public final class StatusCodeHolder extends JobSupportBase {
    public final int statusCode;

    public StatusCodeHolder(int statusCode) {
        this.statusCode = statusCode;
    }
}
