/*
 * Signals errors as an ApiException2 and carries a message, with the underlying cause as an
 * option.
 */
package unnamed;

public class PluginException extends ApiException2 {

	private static final long serialVersionUID = -1632418723876261839L;

	public PluginException(String msg) {
		super(msg);
	}

	public PluginException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
