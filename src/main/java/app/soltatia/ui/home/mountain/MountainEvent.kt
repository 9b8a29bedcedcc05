package app.soltatia.ui.home.mountain

sealed class MountainEvent {
    /**
     * refreshed echoes the flag passed to loadTeams.
     */
    class TeamsLoaded(val list: List<MountainTeamsAdapter.TeamViewModel>, val refreshed: Boolean) : MountainEvent()
    class ErrorEvent(val message: String) : MountainEvent()
    object RefreshStarted : MountainEvent()
    /**
     * count is the number of items returned by getUnreadUserFeed.
     */
    data class UpdateContentDeliveryNotificationCount(val count: Int) : MountainEvent()
    object ContentDeliveryEnabled : MountainEvent()
}
