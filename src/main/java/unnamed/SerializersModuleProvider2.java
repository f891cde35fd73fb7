package unnamed;

public abstract class SerializersModuleProvider2 {
    /**
     * Returns whatever SerializersModuleHelper provides and adds nothing itself.
     */
    public static final SerializerRegistry emptySerializersModule() {
        return SerializersModuleHelper.getEmptySerializersModule();
    }
}
