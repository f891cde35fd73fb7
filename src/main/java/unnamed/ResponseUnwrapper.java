/*
 * Builds a state holder from the provider via ViewModelFactories6 and returns it through
 * ProvisionChecks.checkProvided.
 */
package unnamed;

public abstract class ResponseUnwrapper implements ValueSupplier {
  public static PreferenceHolder unwrap(ViewModelFactories6 vmFactories6, PreferenceProvider provider) {
    return ProvisionChecks.checkProvided(vmFactories6.createStateHolder(provider));
  }
}
