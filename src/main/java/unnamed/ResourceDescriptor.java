/*
 * Immutable metadata record naming a resource by package name, resource id and density, all stored
 * as final fields set once in the constructor and read through getters.
 */
package unnamed;

public final class ResourceDescriptor extends FileSystemSession.Metadata {
    public final int density;
    public final String packageName;
    public final int resId;

    public ResourceDescriptor(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }

    public final int getDensity() {
        return this.density;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getResId() {
        return this.resId;
    }
}
