// Stand-in for DKPlayer's player-ijk module (xyz.doikki.android.dkplayer:player-ijk, not served by
// the registry; its IjkPlayer needs the native ijkplayer libraries). The factory the app installs
// in VideoViewConfig makes DKPlayer's own MediaPlayer-based AndroidMediaPlayer instead.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
