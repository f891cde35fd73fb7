/*
 * Exception type whose constructor passes its message straight to ApiException2.
 */
package unnamed;

public class ApiException extends ApiException2 {

    private static final long serialVersionUID = -189676278478L;

    public ApiException(String error) {
        super(error);
    }

}
