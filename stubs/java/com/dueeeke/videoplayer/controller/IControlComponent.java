// Stand-in for com.dueeeke.videoplayer.controller.IControlComponent (DKPlayer, see
// player.PlayerFactory): a piece of controller UI that follows the player.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    void attach(BaseVideoController controller);

    View getView();

    void onVisibilityChanged(boolean isVisible);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);
}
