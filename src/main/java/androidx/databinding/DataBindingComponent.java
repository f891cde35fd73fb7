package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates for the app: the binding
 * classes take it as a parameter. No binding adapter here needs an instance, so it is empty.
 */
public interface DataBindingComponent {
}
