package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component the bindings are built with
 * (the app uses no binding adapters, so it is empty).
 */
public interface DataBindingComponent {
}
