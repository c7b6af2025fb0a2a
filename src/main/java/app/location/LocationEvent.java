/*
 * Status events that GpsTracker passes to its onStatus listener: service and permission checks,
 * location-fetch outcomes, and dialog cancellations.
 */
package app.location;

public enum LocationEvent {
    SERVICE_CHECK_EXCEPTION,
    PERMISSION_CHECK,
    GPS_SERVICE_DISABLED,
    GET_LOCATION_ERROR,
    GET_LOCATION_NULL_RESULT,
    PERMISSION_DIALOG_CANCELED,
    LOCATION_SERVICE_DIALOG_CANCELED,
    ASK_FOR_PERMISSIONS
}
