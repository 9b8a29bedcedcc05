package app.soltatia.communications.sendbird

/**
 * Listener for monitoring SendBird connection status.
 */
interface MMSendBirdConnectionListener {
}
