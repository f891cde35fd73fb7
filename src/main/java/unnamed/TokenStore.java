/*
 * Reads and writes access and refresh tokens and accepts an Experiments.Environment listener.
 */
package unnamed;

public interface TokenStore {
    String getAccessToken();

    String getRefreshToken();

    void setAccessToken(String token);

    void setRefreshToken(String token);

    void setListener(Experiments.Environment listener);
}
