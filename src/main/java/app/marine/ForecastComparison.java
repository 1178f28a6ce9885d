/*
 * Three outcomes when comparing forecasts: matches, stronger or weaker.
 */
package app.marine;

public enum ForecastComparison {
   MATCHES,
   STRONGER,
   WEAKER;
}
