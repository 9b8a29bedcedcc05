/*
 * Part of the Sendbird SDK replacement (see SendBird.java): joins it to the backend replacement.
 * Each team has one group channel whose url is the team id and whose name is the team's name; the
 * backend calls the hook (under its lock) whenever a team's members change, and the channel's
 * members follow. The start and the tests install it in one line:
 * `TeamChannels.install(BackendServer().start())`. The start writes another member's messages with `send`.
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

    /**
     * What the phone of [uid], a member named [name], does to write [text] in the team chat it shares with [withUid]:
     * the message reaches the channel's members as any sent message does (live, or as a push). False with no such chat.
     */
    @JvmStatic
    fun send(uid: String, name: String, withUid: String, text: String): Boolean {
        val channel = ChatService.channelsOf(uid).firstOrNull { it.hasMember(withUid) } ?: return false
        val user = ChatService.user(uid).also { ChatService.updateUser(it, name, null) }
        channel.deliver(UserMessage(channel.url, user, text))
        return true
    }
}
