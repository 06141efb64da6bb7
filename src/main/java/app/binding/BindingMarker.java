package app.binding;

/**
 * Marker interface without members.
 */
public interface BindingMarker {
}
