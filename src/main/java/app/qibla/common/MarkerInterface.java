/*
 * Public interface with no members, so implementing it adds no methods.
 */
package app.qibla.common;

public interface MarkerInterface {
}
