/*
 * Declares an empty interface with no methods for other types to implement.
 */
package app.marker;

public interface WeatherListener {
}
