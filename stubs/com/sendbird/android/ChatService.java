/*
 * The service behind the Sendbird SDK replacement (see SendBird.java): users, group channels and
 * their messages, kept in memory for the whole process. Every read and write takes LOCK.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatService {
    static final Object LOCK = new Object();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    private static long lastTime;
    private static long lastId;

    private ChatService() {
    }

    static User user(String userId) {
        synchronized (LOCK) {
            User user = users.get(userId);
            if (user == null) {
                user = new User(userId, "", "");
                users.put(userId, user);
            }
            return user;
        }
    }

    static User connect(String userId) {
        return user(userId);
    }

    static void updateUser(User user, String nickname, String profileUrl) {
        synchronized (LOCK) {
            if (nickname != null) user.nickname = nickname;
            if (profileUrl != null) user.profileUrl = profileUrl;
        }
    }

    /** Creates the channel at url, or renames it, and makes memberIds its members. */
    static void putChannel(String url, String name, List<String> memberIds) {
        synchronized (LOCK) {
            GroupChannel channel = channels.get(url);
            if (channel == null) {
                channel = new GroupChannel(url, name, nextTime());
                channels.put(url, channel);
            }
            channel.name = name;
            channel.memberIds.retainAll(memberIds);
            for (String id : memberIds) {
                if (!channel.memberIds.contains(id)) channel.memberIds.add(id);
                user(id);
            }
        }
    }

    static GroupChannel channel(String url) {
        synchronized (LOCK) {
            return channels.get(url);
        }
    }

    static List<GroupChannel> channelsOf(String userId) {
        synchronized (LOCK) {
            List<GroupChannel> mine = new ArrayList<>();
            for (GroupChannel channel : channels.values()) {
                if (channel.memberIds.contains(userId)) mine.add(channel);
            }
            return mine;
        }
    }

    /** A timestamp later than every one given before, so messages keep their order. */
    static long nextTime() {
        synchronized (LOCK) {
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            return lastTime;
        }
    }

    static long nextId() {
        synchronized (LOCK) {
            return ++lastId;
        }
    }
}
