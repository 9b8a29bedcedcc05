/*
 * Stores each app id's gatekeepers in concurrent maps keyed by gatekeeper name.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {

    private val gateKeepersByApp: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> = ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByApp[appId]?.values?.toList()
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()

        gateKeeperList.forEach {
            gateKeeperMap[it.name] = it
        }
        // The map is fully built before it replaces the app's set, and a duplicate name keeps its
        // last entry.
        gateKeepersByApp[appId] = gateKeeperMap
    }
}
