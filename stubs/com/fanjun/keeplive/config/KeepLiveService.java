// Stand-in for the keep-alive library's KeepLiveService (com.fanjun.keeplive.config): the app's
// work, started when the keep-alive service runs and stopped when it ends.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
