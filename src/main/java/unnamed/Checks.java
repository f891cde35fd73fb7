package unnamed;

/** The provision checks under the name some helpers call. */
public final class Checks extends ProvisionChecks {
}
