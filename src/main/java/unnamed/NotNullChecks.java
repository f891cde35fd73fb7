package unnamed;

/** The provision checks under the name some factories call. */
public final class NotNullChecks extends ProvisionChecks {
}
