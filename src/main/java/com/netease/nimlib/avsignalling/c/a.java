/*
 * Caches full channel info by channel id and keeps one reusable b task per channel on a Handler.
 * Caching a channel, directly or from a sync list, posts its task at once on login or after 120000
 * ms, and each run asks to be reposted after another 120000 ms while the channel stays cached. A
 * ChannelFullInfo passed to the one-argument update replaces the cache and raises a
 * MemberUpdateEvent only when members differ, and join or leave events edit the cached member
 * list. Every public instance method is synchronized on the single instance.
 */
package com.netease.nimlib.avsignalling.c;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.c;
import com.netease.nimlib.sdk.avsignalling.event.MemberUpdateEvent;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class a {
    private HashMap<String, ChannelFullInfo> channelInfos = new HashMap<>();// 房间信息缓存
    private HashMap<String, b> delayTasks = new HashMap<>(); // 延时任务缓存
    private Handler handler = com.netease.nimlib.e.b.a.b(c.d());

    /**
     * Holder idiom: the JVM initializes a_2 on first use of a(), which creates the single instance
     * lazily and thread-safely.
     */
    public static class a_2 {
        static final a a = new a();
    }

    public static a a() {
        return a_2.a;
    }

    private a() {
    }

    // 缓存房间信息，并安排延时任务（isLogin 为 true 时立即执行）
    public synchronized void a(ChannelFullInfo channelFullInfo, boolean isLogin) {
        String channelId = channelFullInfo.getChannelId();
        channelInfos.put(channelId, channelFullInfo);// 缓存房间信息

        // 创建或重置延时任务
        b task = delayTasks.get(channelId);
        // The existing task is reused and its pending post removed, so re-caching a channel
        // restarts the delay instead of queuing a second run of that task.
        if (task != null) {
            handler.removeCallbacks(task);
        } else {
            task = new b(channelId);
            delayTasks.put(channelId, task);
        }
        handler.postDelayed(task, isLogin ? 0L : 120000L);
    }

    // 房间信息仍在缓存中时，重新安排延时任务
    public synchronized void a(String channelId, b task) {
        ChannelFullInfo info = channelInfos.get(channelId);
        // This is called from b.run, so once a channel leaves the cache nothing reposts its task
        // and the cycle ends.
        if (info == null) {
            return;
        }

        handler.postDelayed(task, 120000L);
    }

    // 移除房间信息并取消延时任务
    public synchronized void a(String channelId) {
        channelInfos.remove(channelId);
        // The task stays in delayTasks, so caching the same channel again reuses it.
        b task = delayTasks.get(channelId);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    // 成员有变化时更新缓存并通知
    public synchronized void a(ChannelFullInfo channelFullInfo) {
        String channelId = channelFullInfo.getChannelId();
        ChannelFullInfo oldInfo = channelInfos.get(channelId);
        if (oldInfo == null) {
            return;
        }
        ArrayList<MemberInfo> oldMembers = oldInfo.getMembers();
        ArrayList<MemberInfo> newMembers = channelFullInfo.getMembers();
        // Only a changed member set replaces the cached entry; when members match, the cached info
        // and its other fields are kept as they are.
        if (a(oldMembers, newMembers)) {
            channelInfos.put(channelId, channelFullInfo);
            ChannelFullInfo info = com.netease.nimlib.s.a.a(channelFullInfo);
            com.netease.nimlib.avsignalling.g.a.a(new MemberUpdateEvent(info));
            com.netease.nimlib.k.b.c("ChannelManager", "after delay , member changed : old = " + oldMembers.toString() + ", new = " + newMembers.toString());
        }
    }

    // 同步房间列表中的房间信息
    public synchronized void a(ArrayList<SyncChannelListEvent> syncChannelListInfos) {
        // A null result aborts the sync. Each entry is cached with isLogin true, so every synced
        // channel's task is posted with no delay.
        ArrayList<SyncChannelListEvent> list = com.netease.nimlib.s.a.a((Object) syncChannelListInfos);
        if (list == null) {
            return;
        }

        for (SyncChannelListEvent syncChannelListInfo : list) {
            a(syncChannelListInfo.getChannelFullInfo(), true);
        }
    }

    // 清空操作
    public synchronized void b() {
        // Tasks are unposted but kept for reuse, and a task already running finds no cached info
        // and does not repost.
        channelInfos.clear();

        for (b delayChannelTask : delayTasks.values()) {
            handler.removeCallbacks(delayChannelTask);
        }
    }

    // 实时成员加入
    public synchronized void a(UserJoinEvent event) {
        String channelId = event.getChannelBaseInfo().getChannelId();
        ChannelFullInfo channelFullInfo = channelInfos.get(channelId);
        if (channelFullInfo == null) {
            return;
        }
        MemberInfo memberInfo = event.getMemberInfo();
        String accountId = memberInfo.getAccountId();

        // Removes the first entry with the same account before adding, so a rejoin replaces that
        // member instead of duplicating it.
        ArrayList<MemberInfo> members = channelFullInfo.getMembers();
        Iterator<MemberInfo> iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberInfo info = iterator.next();
            if (TextUtils.equals(accountId, info.getAccountId())) {
                iterator.remove();
                break;
            }
        }
        MemberInfo info = com.netease.nimlib.s.a.a(memberInfo);
        if (info == null) {
            return;
        }
        members.add(info);
    }

    // 实时成员退出
    public synchronized void a(UserLeaveEvent event) {
        String channelId = event.getChannelBaseInfo().getChannelId();
        ChannelFullInfo channelFullInfo = channelInfos.get(channelId);
        if (channelFullInfo == null) {
            return;
        }
        String fromAccountId = event.getFromAccountId();

        Iterator<MemberInfo> iterator = channelFullInfo.getMembers().iterator();
        while (iterator.hasNext()) {
            MemberInfo info = iterator.next();
            if (TextUtils.equals(fromAccountId, info.getAccountId())) {
                iterator.remove();
                break;
            }
        }
    }

    // 判断两个成员列表是否不一致
    private boolean a(ArrayList<MemberInfo> oldMembers, ArrayList<MemberInfo> newMembers) {
        // Returns true when the lists differ: sizes are compared first, then each old member needs
        // a new member with the same account and uid, in any order. For example, old [A/1, B/2]
        // against new [B/2, A/1] gives false, and matches are not consumed, so old [A/1, A/1]
        // against new [A/1, B/2] also gives false.
        if (oldMembers.size() != newMembers.size()) {
            return true;
        }
        int count = oldMembers.size();
        for (int i = 0; i < count; i++) {
            boolean equal = false;
            MemberInfo oldInfo = oldMembers.get(i);
            String oldAccountId = oldInfo.getAccountId();
            long uid = oldInfo.getUid();
            for (int j = 0; j < count; j++) {
                MemberInfo newInfo = newMembers.get(j);
                if (TextUtils.equals(oldAccountId, newInfo.getAccountId()) && uid == newInfo.getUid()) {
                    equal = true;
                    break;
                }
            }
            if (!equal) {
                return true;
            }
        }
        return false;
    }
}
