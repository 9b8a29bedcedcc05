package app.soltatia.utils.autosync

/**
 * Whether an auto-sync check is under way in this process, so home starts only one at a time.
 */
object AutoSyncCycle {
    enum class AutoSyncCycleStatus { ONGOING, IDLE }

    /**
     * Volatile makes a status written on one thread visible to reads on any other.
     */
    @Volatile
    private var status = AutoSyncCycleStatus.IDLE

    fun isOngoing() = status == AutoSyncCycleStatus.ONGOING

    fun setStatus(status: AutoSyncCycleStatus) {
        this.status = status
    }
}
