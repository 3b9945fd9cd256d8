/*
 * Pauses the owning MusicPlayer when audio focus is lost; every other focus change, including
 * regaining focus, is ignored, so playback never resumes by itself.
 */
package app.music.list;

import android.media.AudioManager;

public final class PlayerFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicPlayer player;

    public PlayerFocusListener(MusicPlayer musicPlayer) {
        this.player = musicPlayer;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        MusicPlayer musicPlayer = this.player;
        musicPlayer.getClass();
        // Pause on transient or permanent loss of audio focus
        if (focusChange == -2 || focusChange == -1) {
            if (musicPlayer.mediaPlayer.isPlaying()) {
                // pause also abandons focus, so playback needs a fresh focus request later.
                musicPlayer.pause();
            }
        }
    }
}
