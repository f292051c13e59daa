// Stand-in for com.tencent.liteav.audio.TXAudioEffectManager (TRTC SDK; its audio engine is native).
// Background music is not played here: it records which music ids are playing.
package com.tencent.liteav.audio;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private final Map<Integer, AudioMusicParam> playing = new HashMap<>();

    public synchronized boolean startPlayMusic(AudioMusicParam musicParam) {
        playing.put(musicParam.id, musicParam);
        return true;
    }

    public synchronized void stopPlayMusic(int id) {
        playing.remove(id);
    }

    public synchronized boolean isPlaying(int id) {
        return playing.containsKey(id);
    }
}
