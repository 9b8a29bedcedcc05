/*
 * Declares an empty marker interface; implementers gain no methods from it.
 */
package app.soltatia.ui.home.logworkout.autosync

interface OngoingAutoSyncProcessListener
