/*
 * Part of the Sendbird SDK replacement (see SendBird.java): joins it to the backend replacement.
 * Each team has one group channel whose url is the team id and whose name is the team's name; the
 * backend calls the hook (under its lock) whenever a team's members change, and the channel's
 * members follow. The start and the tests install it in one line:
 * `TeamChannels.install(BackendServer().start())`.
 */
package com.sendbird.android

import app.soltatia.backend.BackendServer
import app.soltatia.backend.TeamChannelHook

object TeamChannels {
    @JvmStatic
    fun install(server: BackendServer): BackendServer {
        server.teamChannelHook = TeamChannelHook { teamId, teamName, memberUids ->
            ChatService.putChannel(teamId, teamName, memberUids)
        }
        return server
    }
}
