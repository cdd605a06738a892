package androidx.databinding;

/**
 * What the data binding compiler generates for an app without static binding adapters: the
 * component type that the binding classes take and pass on.
 */
public interface DataBindingComponent {
}
