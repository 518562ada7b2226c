/*
 * Created and reused per channel by a, and the repost goes through a's synchronized method, so the
 * cache check and the repost share the lock used for removal.
 */
package com.netease.nimlib.avsignalling.c;

import com.netease.nimlib.avsignalling.e.f;
import com.netease.nimlib.d.e;

/**
 * 按房间 id 执行请求，并在房间信息仍缓存时重新安排自身的延时任务
 */
public class b implements Runnable {
    private String channelId;

    public b(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void run() {
        f query = new f(channelId);

        e.a().a(query);

        a.a().a(channelId, this);

        com.netease.nimlib.k.b.b("DelayChannelTask", "run task , channelId = " + channelId);
    }
}
