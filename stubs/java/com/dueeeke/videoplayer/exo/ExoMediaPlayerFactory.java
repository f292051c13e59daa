// Stand-in for com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory (DKPlayer's ExoPlayer engine;
// ExoPlayer 2.18.1 is not served). Playback goes through MediaPlayer in the stand-in VideoView.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
