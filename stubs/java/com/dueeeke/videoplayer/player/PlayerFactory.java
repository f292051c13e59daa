// Stand-in for com.dueeeke.videoplayer.player.PlayerFactory (DKPlayer, served only renamed as
// xyz.doikki with an ExoPlayer 2.18.1 dependency that is not served). The stand-in VideoView always
// plays through android.media.MediaPlayer, so a factory only names the wanted engine.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
