package unnamed;

/**
 * The app's data-binding variable ids, for the binding classes in this package.
 */
public class BR extends jp.co.valvilio.beauty.android.BR {
}
