/*
 * Declares an interface with no members, so implementing it requires no code.
 */
package app.soltatia.ui.profile.editprofile

interface UnitMeasurementSheetMediator {
}
