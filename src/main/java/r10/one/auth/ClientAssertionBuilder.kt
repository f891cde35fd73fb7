package r10.one.auth

public class ClientAssertionBuilder {
    private var type: String? = null
    private var value: String? = null

    public fun setType(type: String): ClientAssertionBuilder = apply { this.type = type }
    public fun setValue(value: String): ClientAssertionBuilder = apply { this.value = value }

    public fun build(): ClientAssertion =
        ClientAssertion(requireNotNull(type) { "type must be set" }, requireNotNull(value) { "value must be set" })
}
